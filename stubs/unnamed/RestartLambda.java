// Stand-in for a restart lambda (constructor only; restart scopes are not rerun here).
package unnamed;

public final class RestartLambda {
    public final Object owner;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object owner, int changed, byte kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }
}
