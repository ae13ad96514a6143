// Stand-in for Compose animation's AnimationScope (state, target).
package unnamed;

public class AnimationValue {
    public IdProvider state;
    public Object target;
}
