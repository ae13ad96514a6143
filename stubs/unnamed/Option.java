// Stand-in for a composition-local key (Option.KEY).
package unnamed;

public final class Option {
    public static final Object KEY = new Object();
}
