// Stand-in for the toggle's remembered click lambda: calls the listener.
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements ActionCallback {
    public final ToggleListener listener;
    public final byte kind;

    public ToggleAction(ToggleListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object run() {
        listener.run();
        return Unit.INSTANCE;
    }
}
