// Stand-in for material3's SheetState (same as jt2): the anchored-draggable state behind it.
package unnamed;

public class TransitionState {
    public NotificationBuilder builder = new NotificationBuilder();
}
