// Stand-in for Compose runtime's Recomposer (the fields its effect-job completion reads).
package unnamed;

public class Recomposer {
    public final Object lock = new Object();
    public kotlinx.coroutines.Job runnerJob;
    public final StateFlowImpl stateFlow = new StateFlowImpl();
    public Object workContinuation;
    public Throwable failure;
}
