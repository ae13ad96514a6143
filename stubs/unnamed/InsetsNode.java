// Stand-in for a Compose foundation insets modifier node (fixed insets, change notice).
package unnamed;

public class InsetsNode extends ModifierNodeBase {
    public Insets2 insets;

    public void onInsetsChanged() {
    }
}
