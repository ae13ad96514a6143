package unnamed;

/** "Session X ended": the session id and why it ended. */
public final class EndedSession {
    public final String id;
    public final SessionEndReason reason;

    public EndedSession(String id, SessionEndReason reason) {
        this.id = id;
        this.reason = reason;
    }
}
