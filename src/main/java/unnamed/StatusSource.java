/*
 * Exposes a current state value and whether the source is enabled.
 */
package unnamed;

public interface StatusSource {
    public StateValue getCurrentState();

    public boolean isEnabled();
}
