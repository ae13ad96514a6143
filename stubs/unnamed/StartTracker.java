// Stand-in for savedstate's start tracking flag (isAllowingSavingState).
package unnamed;

public class StartTracker {
    public boolean started;
}
