// Stand-in for Compose's AnimationState; inert.
package unnamed;

/**
 * Drops lastFrameTime, finishedTime and running, which Compose's AnimationState keeps.
 */
public final class Stroke {
    public final Object converter;
    public final Object value;
    public final FloatVector velocity;

    public Stroke(Object converter, Object value, FloatVector velocity, long lastFrameTime, long finishedTime, boolean running) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
    }
}
