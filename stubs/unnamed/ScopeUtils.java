// Stand-in for foundation's BasicText (as TextElement restarts it): a TextView in the root, in order.
package unnamed;

import android.widget.TextView;

public final class ScopeUtils {
    public static void renderText(String text, sr1 modifier, TextAttributes style, int overflow, boolean softWrap, int maxLines, int minLines,
            ComposerScope composer, int changed, int defaults) {
        composer.emitView(TextView.class).setText(text);
    }

    public static final Object ACTIVITY_KEY = new Object();
    public static final Object OWNER_ACTIVITY_KEY = new Object();
    public static final Object INTENT_EXTRAS_KEY = new Object();
}
