/*
 * Timeout that forwards every overridden query and setter to a replaceable delegate, so the
 * delegate field can be swapped while callers keep the same wrapper. Setters return whatever the
 * delegate returns instead of this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends TimeLimit {

    public TimeLimit delegate;

    public ForwardingTimeout(TimeLimit delegate) {
        super();
        // Null check: a null delegate fails at construction with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final TimeLimit clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final TimeLimit clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final TimeLimit timeout(long value) {
        return this.delegate.timeout(value);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeLimit deadlineNanos(long value) {
        return this.delegate.deadlineNanos(value);
    }
}
