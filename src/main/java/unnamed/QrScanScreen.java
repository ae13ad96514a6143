package unnamed;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The QR scan screen: the camera hands its results to onResult while the screen shows, an
 * unusable code shows its message, a code being checked shows progress, and Close cancels.
 */
public final class QrScanScreen {

    public static void render(String message, boolean processing, ActionCallback onClose, StateFlowLike onResult, ComposerScope composer, int changed) {
        composer.startReplaceGroup(-1702364853);
        Effects.disposable(onResult, () -> {
            QrCamera.open(onResult);
            return (Runnable) () -> QrCamera.close(onResult);
        }, composer);
        TextView hint = composer.emitView(TextView.class);
        hint.setText("Scan the code Example Console shows on your computer.");
        if (message != null) {
            TextView error = composer.emitView(TextView.class);
            error.setText(message);
        }
        if (processing) {
            composer.emitView(ProgressBar.class).setIndeterminate(true);
        }
        Button close = composer.emitView(Button.class);
        close.setText("Close");
        close.setOnClickListener(view -> onClose.invoke());
        composer.endGroup(false);
    }
}
