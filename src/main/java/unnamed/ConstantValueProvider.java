package unnamed;

import kotlin.Unit;

/**
 * Callback that clears the target's {@code b0} flag and returns {@code Unit.INSTANCE}, whatever its
 * mode.
 */
public final class ConstantValueProvider
        implements uw0 {

    public final byte mode;
    public final pd target;

    public ConstantValueProvider(pd control, byte disp) {
        this.mode = disp;
        this.target = control;
    }

    @Override
    public final Object a() {
        // Both branches clear b0, so mode never changes the effect.
        switch (this.mode) {
            case 0:
                this.target.b0 = false;
                break;
            default:
                this.target.b0 = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
