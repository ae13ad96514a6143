package unnamed;

/** Ending the session started. */
public final class ne3 implements oe3 {
    public final String a;

    public ne3(String a) {
        this.a = a;
    }

    @Override
    public String a() {
        return a;
    }
}
