/*
 * Two-method callback for start and stop notifications.
 */
package unnamed;

public interface StateListener {
    void onStart();

    void onStop();
}
