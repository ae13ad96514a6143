// Stand-in for okio.Timeout under a renamed name, with the file's timeout(long) and deadlineNanos(long).
package unnamed;

import java.io.InterruptedIOException;

/**
 * timeout(long) stores nanoseconds with no check for negatives, unlike okio, whose timeout rejects
 * them.
 */
public abstract class TimeLimit {
    private long timeoutNanos;
    private long deadlineNanos;
    private boolean hasDeadline;

    public TimeLimit clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public TimeLimit clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public TimeLimit timeout(long nanos) {
        timeoutNanos = nanos;
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public TimeLimit deadlineNanos(long nanoTime) {
        hasDeadline = true;
        deadlineNanos = nanoTime;
        return this;
    }
}
