// Stand-in for okhttp's internal RoutePlanner.ConnectResult under a renamed name.
package unnamed;

public final class CallResult {
    public final RetryableCall plan;
    public final RetryableCall nextPlan;
    public final Throwable throwable;

    public CallResult(RetryableCall plan, RetryableCall nextPlan, Throwable throwable, int mask) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
