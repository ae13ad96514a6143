// Stand-in for Compose's DefaultShadowColor (opaque black, packed).
package unnamed;

public final class ShadowDefaults {
    public static final long shadowColor = 0xFF000000L << 32;
}
