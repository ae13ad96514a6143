// Stand-in for an alert dialog: title, message and one Button per dialog button, shown in the root in order.
package unnamed;

import android.widget.TextView;

import java.util.List;

public final class UiComposables {
    public static void alertDialog(String title, List buttons, ActionCallback onDismiss, String message, Object icon, ComposerScope composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1923425410);
        composer.emitView(TextView.class).setText(title);
        composer.emitView(TextView.class).setText(message);
        for (Object item : buttons) {
            DialogButton button = (DialogButton) item;
            ContentGroupMerge.button(button.label, button.onClick, button.enabled, composer);
        }
        composer.endGroup(false);
    }

    /** Canvas: drawing is inert, so nothing is shown. */
    public static void canvas(sr1 modifier, StateFlowLike onDraw, ComposerScope composer, int changed) {
    }
}
