// Stand-in for Kotlin's collectionSizeOrDefault and a debug logger under renamed names.
package unnamed;

import android.util.Log;
import java.util.Collection;

public final class CommonUtils {
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static void debugLog(String tag, String message) {
        Log.d(tag, message);
    }

    public static void invalidate(UiNode node) {
    }
}
