package unnamed;

/** The running session: the target package it audits, its id and the tunnel options. */
public final class ActiveSession {
    public final String target;
    public final String id;
    public final Object options;

    public ActiveSession(String target, String id, Object options) {
        this.target = target;
        this.id = id;
        this.options = options;
    }

    public final String getTarget() {
        return target;
    }

    public final String getId() {
        return id;
    }

    public final Object getOptions() {
        return options;
    }
}
