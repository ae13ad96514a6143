/*
 * Node contract defaulting to enabled, non-interactive and non-dismissible; only listener
 * attachment must be implemented.
 */
package unnamed;

public interface InteractiveNode {
  default boolean isEnabled() {
    return true;
  }

  default boolean isInteractive() {
    return false;
  }

  default boolean isDismissible() {
    return false;
  }

  void attachListener(Session2 session2);
}
