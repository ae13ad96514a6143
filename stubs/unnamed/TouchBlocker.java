// Stand-in for the pointer-input block that consumes touches on a dialog card; inert.
package unnamed;

public final class TouchBlocker {
    public static final TouchBlocker INSTANCE = new TouchBlocker();
}
