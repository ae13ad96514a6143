// Stand-in for the suspend lambda the text-selection modifier launches; plain default.
package unnamed;

import kotlin.Unit;

public final class LaunchedTask implements ContentModifier {
    public final Object state;
    public final byte kind;

    public LaunchedTask(Object state, Object continuation, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
