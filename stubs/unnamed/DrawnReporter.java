// Stand-in for androidx.activity's ReportFullyDrawnExecutor (a Runnable and draw listener bound to its activity).
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class DrawnReporter implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public DrawnReporter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
