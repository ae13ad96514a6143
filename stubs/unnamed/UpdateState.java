// Stand-in for a library update flow's state (in progress, step, details) and its masked copy.
package unnamed;

public class UpdateState {
    public final UpdateStep step;
    public final Object details;
    public final boolean inProgress;

    public UpdateState(UpdateStep step, Object details, int mask) {
        this(step, details, false);
    }

    public UpdateState(UpdateStep step, Object details, boolean inProgress) {
        this.step = step;
        this.details = details;
        this.inProgress = inProgress;
    }

    public static UpdateState copy(UpdateState state, boolean inProgress, Object details, int mask) {
        return new UpdateState(state.step, state.details, (mask & 1) != 0 ? state.inProgress : inProgress);
    }
}
