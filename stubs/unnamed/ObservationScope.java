// Stand-in for Compose runtime's snapshot apply-observer handle: registration and disposal do nothing.
package unnamed;

public interface ObservationScope {
    void unregister(Object channel);

    void dispose();
}
