// Stand-in for an empty camera-pipe options value.
package unnamed;

public final class EmptyOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
