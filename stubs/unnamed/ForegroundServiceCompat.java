// Stand-in for an AndroidX compat helper (ViewCompat.getContentCaptureSession); plain here.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ForegroundServiceCompat {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return null;
    }
}
