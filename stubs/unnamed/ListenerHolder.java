// Stand-in for a Compose slot value holding a listener.
package unnamed;

public final class ListenerHolder {
    public Listener listener;
}
