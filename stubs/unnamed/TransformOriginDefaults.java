// Stand-in for Compose's TransformOrigin.Center (two 0.5f packed).
package unnamed;

public final class TransformOriginDefaults {
    public static final long center = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xffffffffL);
}
