// Stand-in for an input dispatcher scheduler holding its runner; no job reaches it.
package unnamed;

public class Scheduler {
    public Object runner;
}
