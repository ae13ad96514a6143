// Stand-in for Compose runtime's SnapshotStateObserver (lock, current scope map).
package unnamed;

public class StateObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentMap;
}
