// Stand-in for foundation's FillElement (fillMaxWidth/Size/Height); inert.
package unnamed;

public class FillModifier extends InertModifier {
    public FillModifier() {
        super(null, null);
    }
}
