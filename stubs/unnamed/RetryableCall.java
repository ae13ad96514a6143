// Stand-in for okhttp's internal RoutePlanner.Plan under a renamed name.
package unnamed;

public interface RetryableCall {
    RetryableCall retry();

    CallResult getInfo();

    void cancel();

    CallResponse execute();

    boolean isCanceled();

    CallResult getState();
}
