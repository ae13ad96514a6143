package unnamed;

/**
 * One callback per session transition, each given the affected session.
 */
public interface LifecycleListener extends StateListener {
   void onOpen(Session session);

   void onClose(Session session);

   void onError(Session session);

   void onPause(Session session);

   void onResume(Session session);

   void onStop(Session session);
}
