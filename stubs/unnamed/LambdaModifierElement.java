// Stand-in for a modifier element carrying a lambda; inert.
package unnamed;

public final class LambdaModifierElement extends InertModifier {
    public final StateFlowLike block;

    public LambdaModifierElement(StateFlowLike block) {
        super(null, null);
        this.block = block;
    }
}
