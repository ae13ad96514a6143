// Stand-in for the modifier-element block of foundation's text context menu; plain default.
package unnamed;

import kotlin.Unit;

public final class ModifierBlock implements ApiProvider {
    public final byte kind;

    public ModifierBlock(Object menu, Object clipboard, Object text, Object manager, Object style, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
