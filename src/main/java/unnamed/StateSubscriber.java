/*
 * Creates an ObservedState from the given source, registers itself with it, and exposes it as
 * stateFlow. Removal callbacks are ignored.
 */
package unnamed;

public final class StateSubscriber extends DispatcherToken {
    public final ObservedState stateFlow;

    public StateSubscriber(final StateSource m) {
        ObservedState f = new ObservedState(new TaggedLambda(m, (byte) 8));
        // Registration runs before stateFlow is assigned, so stateFlow is still null during
        // register.
        f.register(this);
        this.stateFlow = f;
    }

    @Override
    public final void onRemoved(boolean hadPending) {
    }
}
