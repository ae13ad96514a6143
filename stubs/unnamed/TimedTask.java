// Stand-in for kotlinx.coroutines' scheduler Task (submission time).
package unnamed;

public abstract class TimedTask implements Runnable {
    public long submissionTime;

    public TimedTask(long submissionTime) {
        this.submissionTime = submissionTime;
    }
}
