// Stand-in for a Compose listener callback (onEvent).
package unnamed;

public interface Listener {
    void onEvent();
}
