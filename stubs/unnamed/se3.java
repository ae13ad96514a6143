// Stand-in for Compose foundation's offset-mapping validators (ValidatingOffsetMapping checks).
package unnamed;

public final class se3 {
    public static void c(int mapped, int limit, int position) {
        if (mapped < 0 || mapped > limit) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + position + " -> " + mapped + " is not in range of transformed text [0, " + limit + "]");
        }
    }

    public static void b(int mapped, int limit, int position) {
        if (mapped < 0 || mapped > limit) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + position + " -> " + mapped + " is not in range of original text [0, " + limit + "]");
        }
    }
}
