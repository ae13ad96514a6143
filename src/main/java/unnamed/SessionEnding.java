/*
 * An event marking that a session has begun ending, tagged with the session's target package.
 */
package unnamed;

/** Ending the session started. */
public final class SessionEnding implements SessionEvent {
    public final String target;

    public SessionEnding(String target) {
        this.target = target;
    }

    @Override
    public String target() {
        return target;
    }
}
