// Stand-in for androidx.core's ScrollFeedbackProviderCompat.
package unnamed;

/**
 * Unlike androidx.core's class, there is no onSnapToItem here.
 */
public interface ScrollFeedback {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
