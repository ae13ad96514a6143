// Stand-in for foundation's BasicText (as TextElement restarts it): a TextView in the root, in order.
package unnamed;

import android.widget.TextView;

public final class ScopeUtils {
    public static void renderText(String text, sr1 modifier, TextAttributes style, int overflow, boolean softWrap, int maxLines, int minLines,
            ComposerScope composer, int changed, int defaults) {
        composer.emitView(TextView.class).setText(text);
    }
}
