package unnamed;

/**
 * One callback per lifecycle event, given the source whose lifecycle changed.
 */
public interface LifecycleListener extends StateListener {
   void onStateChanged(LifecycleSource source, LifecycleEvent event);

   default void onStart() {}

   default void onStop() {}
}
