// Stand-in for material3's Text: a TextView in the root, in order.
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Emits a TextView and ignores all arguments but text, color, style and textAlign, unlike
 * material3.
 */
public final class TextComposables {
    public static void text(String text, sr1 modifier, long color, long fontSize, long letterSpacing, TextAlignValue textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerScope composer, int changed, int changed1, int defaults) {
        TextView view = composer.emitView(TextView.class);
        view.setText(text);
        // 16L is Color.Unspecified.
        if (color != 0L && color != 16L) {
            view.setTextColor((int) (color >>> 32));
        }
        if (style != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        }
        view.setGravity(textAlign != null && textAlign.value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }
}
