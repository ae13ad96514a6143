/*
 * Describes an InsetsNode keyed by one Insets2 value. createInitialState makes a node holding the
 * value. checkState writes a new value into an existing node and calls onInsetsChanged only when
 * the two values differ by equals. Equality and hash code follow the value alone.
 */
package unnamed;

final class NodeElement extends BaseStateSpec {
    public final Insets2 value;

    public NodeElement(Insets2 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        return ((NodeElement) other).value.equals(this.value);
    }

    @Override
    public final ModifierNodeBase createInitialState() {
        InsetsNode node = new InsetsNode();
        node.insets = this.value;
        return node;
    }

    @Override
    public final void checkState(UiNode state) {
        InsetsNode node = (InsetsNode) state;
        if (!this.value.equals(node.insets)) {
            node.insets = this.value;
            node.onInsetsChanged();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
