/*
 * Runs a coroutine body made of one suspend call. A subclass supplies copy, which builds the
 * instance that runs for a completion, and call, which is the work itself. The state machine in
 * invokeSuspend runs call once and resumes through label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A launched view-model coroutine whose body is one suspend call. */
public abstract class ViewModelTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    protected ViewModelTask(Continuation continuation) {
        super(2, continuation);
    }

    protected abstract ViewModelTask copy(Continuation completion);

    protected abstract Object call(Continuation continuation);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The launch value is not used; each start runs on the instance that copy returns for
        // completion.
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension takes case 1 and
                // call is not run a second time.
                this.label = 1;
                Object outcome = call(this);
                // When call suspends, the marker goes back to the caller, and the outcome arrives
                // later through case 1.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                // A failed resume result is rethrown here as the call's exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
