package unnamed;

/** "Session X ended": the session id a and why it ended. */
public final class ro0 {
    public final String a;
    public final oo0 b;

    public ro0(String a, oo0 b) {
        this.a = a;
        this.b = b;
    }
}
