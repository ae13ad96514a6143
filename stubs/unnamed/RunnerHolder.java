// Stand-in for a holder of the dispatcher's runner task; no job reaches it.
package unnamed;

public class RunnerHolder {
    public Runnable task;
}
