// Stand-in for a library pending-action event.
package unnamed;

public class PendingEvent {
    public final Action action;

    public PendingEvent(Action action) {
        this.action = action;
    }
}
