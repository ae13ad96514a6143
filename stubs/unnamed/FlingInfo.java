// Stand-in for Compose foundation's FlingCalculator.FlingInfo.
package unnamed;

/**
 * Lacks Compose's position and velocity methods.
 */
public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
