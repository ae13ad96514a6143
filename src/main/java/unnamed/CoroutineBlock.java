/*
 * Suspend-lambda body that picks its work by kind: kind 6 runs a suspending action and then clears
 * a ShellSettings flag, kind 2 refreshes an UpdateViewModel once, and any other kind throws.
 * create copies first, second and kind onto a new continuation, and invoke runs that copy from the
 * start, so each launch has its own label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of kind 6: 0 before the action has run, 1 once it has been started.
     */
    public int label;
    public final Object first;
    public final Object second;
    public final byte kind;

    public CoroutineBlock(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Leaves second null, which suits kind 2; kind 6 reads its ShellSettings from second, so it
     * needs the four-argument constructor.
     */
    public CoroutineBlock(Object first, Continuation continuation, byte kind) {
        this(first, null, continuation, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineBlock(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 6: {
                // ShellSettings.launch: runs the action, then clears the busy flag however it ended.
                ShellSettings shell = (ShellSettings) this.second;
                try {
                    ResultKt.throwOnFailure(result);
                    // The label is set before the call so that, if the action suspends and the
                    // coroutine later resumes here, the action is not run a second time;
                    // throwOnFailure above then rethrows any failure the action resumed with.
                    if (this.label == 0) {
                        this.label = 1;
                        if (((Function1) this.first).invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                    }
                } catch (Throwable thrown) {
                    shell.expiredFlag.setValue(Boolean.FALSE);
                    throw thrown;
                }
                shell.expiredFlag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2:
                // UpdateViewModel's update body (a library stand-in): refreshes once.
                ResultKt.throwOnFailure(result);
                ((UpdateViewModel) this.first).refresh();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CoroutineBlock kind " + this.kind);
        }
    }
}
