// Stand-in for a library touch handler.
package unnamed;

public interface TouchHandler {
    void handleTouch(android.view.MotionEvent event);
}
