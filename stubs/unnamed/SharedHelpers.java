// Stand-in for Compose/AppAuth helpers GeneralUtils calls: AppAuth's Preconditions.checkNotNull, WindowInsets.systemBars
// (inert), Updater.set and the compound-hash step (inert under the stand-in composer).
package unnamed;

public final class SharedHelpers {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static WindowInsetsValue.Holder currentInsets(ComposerScope composer) {
        return WindowInsetsValue.Holder.INSTANCE;
    }

    public static void setValue(NodeSetter setter, ComposerScope composer, Object value) {
    }

    public static void finishCompoundHash(ComposerScope composer) {
    }

    // ui-text's TypefaceHelper: bold from weight 600 up, italic from style 1.
    public static int toTypefaceStyle(int style, TextWeight weight) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    // The console's dashboard address for a server URL (the server itself, without a trailing slash).
    public static String formatLabel(String serverUrl) {
        return serverUrl == null ? null : serverUrl.replaceAll("/+$", "");
    }
}
