package unnamed;

/** The session ended; b is whether the server acknowledged the end. */
public final class me3 implements oe3 {
    public final String a;
    public final boolean b;

    public me3(String a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String a() {
        return a;
    }
}
