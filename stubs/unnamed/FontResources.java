// Stand-in for AndroidX core's ResourcesCompat.getFont path; the app ships no font resources, so the default face.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class FontResources {
    public static final int stableFlag = 0;

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object callback, boolean isRequestFromLayoutInflator) {
        return Typeface.DEFAULT;
    }
}
