// Stand-in for Compose runtime's SingleSubscriptionSnapshotFlowManager (watched objects).
package unnamed;

public class SnapshotFlowManager {
    public Subscription subscription;
    public WatchSet watchSet;
    public Object soleWatchedObject;
}
