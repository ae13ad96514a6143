package unnamed;

import kotlin.Unit;

/** Home's shell action (AuthScreenLambda kind 8, kind 2): sign out, ending the signed-in generation. */
public final class ShellAction implements Clock {
    public final ShellSettings shell;
    public final byte kind;

    public ShellAction(ShellSettings shell, byte kind) {
        this.shell = shell;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        shell.tryExpire(true);
        return Unit.INSTANCE;
    }
}
