/*
 * Adapts a bound two-argument reference so that calling apply casts both arguments to String and
 * forwards them to the receiving PairingViewModel's loginLocal.
 */
package unnamed;

import kotlin.Unit;

public final class BinaryViewModelAction extends BoundCallable implements ContentModifier {
    public final byte caseId;

    public BinaryViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Case 4: loginLocal(email, password).
        ((PairingViewModel) this.receiver).loginLocal((String) first, (String) second);
        // Returns Unit so callers typed against a Kotlin function get a value back.
        return Unit.INSTANCE;
    }
}
