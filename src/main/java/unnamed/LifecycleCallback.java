/*
 * Reacts to lifecycle events in one of three ways, chosen by the kind byte given at construction,
 * and casts target to the type that kind expects. Kind 0 cancels pending input events on a host
 * activity's decor view when it stops. Kind 1 releases a host activity's context, store and draw
 * reporter when it is destroyed. Every other kind sets a StartTracker's started flag on start and
 * clears it on stop.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCallback implements LifecycleListener {
    public final byte kind;
    public final Object target;

    /**
     * The target must match the kind, because onStateChanged casts it without checking; a mismatch
     * throws ClassCastException on the first event delivered.
     */
    public LifecycleCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte b = this.kind;
        Object object = this.target;
        switch (b) {
            case 0: {
                HostActivity hostActivity = (HostActivity)object;
                if (event != LifecycleEvent.ON_STOP) break;
                Window window = hostActivity.getWindow();
                if (window == null) break;
                // peekDecorView does not create a decor view, so a window that never built one is
                // skipped.
                View view = window.peekDecorView();
                if (view == null) break;
                view.cancelPendingInputEvents();
                break;
            }
            case 1: {
                HostActivity hostActivity = (HostActivity)object;
                if (event != LifecycleEvent.ON_DESTROY) break;
                hostActivity.contextHolder.context = null;
                // The store is cleared only when this destroy is not part of a configuration
                // change.
                if (!hostActivity.isChangingConfigurations()) {
                    hostActivity.getStore().clear();
                }
                DrawnReporter drawnReporter = hostActivity.drawnReporter;
                // Both the pending callback and the draw listener are removed from the decor view,
                // so the reporter gets no more work after destroy.
                Activity activity = drawnReporter.activity;
                activity.getWindow().getDecorView().removeCallbacks(drawnReporter);
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawnReporter);
                break;
            }
            default: {
                StartTracker startTracker = (StartTracker)object;
                if (event == LifecycleEvent.ON_START) {
                    startTracker.started = true;
                    break;
                }
                if (event != LifecycleEvent.ON_STOP) break;
                startTracker.started = false;
            }
        }
    }
}
