/*
 * A resumable coroutine task with four untyped arguments and a kind. call casts the arguments for
 * that kind, and copy rebuilds the task with a new continuation. Kind 4 submits the two-step code
 * through SignInTasks, passing the view model, pending request, entered code and view state in
 * that order.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Merged launched lambda; kind 4 submits the two-step code with the pending request. */
public final class ScopedTask extends ViewModelTask {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ScopedTask(Object first, Object second, Object third, Object fourth, Continuation continuation, byte kind) {
        super(continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    protected ViewModelTask copy(Continuation completion) {
        return new ScopedTask(this.first, this.second, this.third, this.fourth, completion, this.kind);
    }

    @Override
    protected Object call(Continuation continuation) {
        if (this.kind == 4) {
            return SignInTasks.submitCode((PairingViewModel) this.first, (PendingRequest) this.second, (String) this.third, (ViewState) this.fourth, continuation);
        }
        // Any other kind throws, so this task must be built with kind 4.
        throw new IllegalStateException("ScopedTask kind " + this.kind);
    }
}
