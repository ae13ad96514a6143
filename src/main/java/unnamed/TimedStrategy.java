/*
 * Response policy with a fixed timeout that is returned as given and never checked. evaluate
 * returns MATCHED only for status 1.
 */
package unnamed;

public final class TimedStrategy implements ResponsePolicy {
    public final long timeoutMillis;

    public TimedStrategy(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public PolicyDecision evaluate(ResponseInfo response) {
        int status = response.status;
        // Any other status, such as 0 or 2, yields UNMATCHED.
        if (status == 1) {
            return PolicyDecision.MATCHED;
        }
        return PolicyDecision.UNMATCHED;
    }
}
