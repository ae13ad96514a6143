package unnamed;

/** The running session: a = the target package it audits, b = its id, and the tunnel options. */
public final class g3 {
    public final String a;
    public final String b;
    public final Object options;

    public g3(String a, String b, Object options) {
        this.a = a;
        this.b = b;
        this.options = options;
    }

    public final String getTarget() {
        return a;
    }

    public final String getId() {
        return b;
    }

    public final Object getOptions() {
        return options;
    }
}
