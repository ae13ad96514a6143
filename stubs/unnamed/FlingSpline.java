// Stand-in for Compose foundation's AndroidFlingSpline table; no job reads it.
package unnamed;

public final class FlingSpline {
    public static final float[] positions = new float[101];
}
