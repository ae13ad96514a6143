package unnamed;

/** The session ended; acknowledged is whether the server acknowledged the end. */
public final class SessionEnded implements SessionEvent {
    public final String target;
    public final boolean acknowledged;

    public SessionEnded(String target, boolean acknowledged) {
        this.target = target;
        this.acknowledged = acknowledged;
    }

    @Override
    public String target() {
        return target;
    }
}
