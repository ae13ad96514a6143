// Stand-in for Compose runtime's snapshot observer state (SnapshotFlowManager): nothing to release.
package unnamed;

public final class ObserverState implements ObservationScope {
    @Override
    public void unregister(Object channel) {
    }

    @Override
    public void dispose() {
    }
}
