/*
 * Bound one-argument method reference on a ShellSettings receiver, used where a single-value
 * callback is expected.
 */
package unnamed;

import kotlin.Unit;

/** One-argument references to ShellSettings: 5 = passwordChangeRequired(String), 8 = openApps(String). */
public final class OneArgMethodRef extends BoundCallable implements StateFlowLike {
    public final byte caseId;

    public OneArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        ShellSettings shell = (ShellSettings) this.receiver;
        // caseId 5 sets the pending password change; every other caseId opens the apps sheet for
        // the value.
        if (caseId == 5) {
            shell.setPasswordChange((String) value);
        } else {
            shell.setSheet(new AppsSheet((String) value));
        }
        return Unit.INSTANCE;
    }
}
