package unnamed;

/** Why a session ended, in the order the ended screen's texts use. */
public enum SessionEndReason {
    USER,
    IDLE_TIMEOUT,
    TIME_LIMIT,
    SERVER_ERROR,
    SHUTDOWN,
    ORG_SUSPENDED,
    OTHER
}
