/*
 * Stands for a call that has already failed: the constructor wraps the error once in a CallResult,
 * and getInfo and getState both return it. retry, cancel and execute always throw
 * IllegalStateException, so callers must check the state before using them; isCanceled is always
 * false.
 */
package unnamed;

public final class FailedCall implements RetryableCall {
    public final CallResult state;

    public FailedCall(Throwable error) {
        CallResult callResult = new CallResult(this, null, error, 2);
        this.state = callResult;
    }

    @Override // unnamed.RetryableCall
    public final RetryableCall retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override // unnamed.RetryableCall
    public final CallResult getInfo() {
        return this.state;
    }

    @Override // unnamed.RetryableCall
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.RetryableCall
    public final CallResponse execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override // unnamed.RetryableCall
    public final boolean isCanceled() {
        return false;
    }

    @Override // unnamed.RetryableCall
    public final CallResult getState() {
        return this.state;
    }
}
