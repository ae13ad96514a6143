// Stand-in for Compose semantics setters: contentDescription (confirmDisconnect, showScanHint) and the role table (ITEMS).
package unnamed;

public final class SettingsScreen {
    public static void setDescription(Session2 receiver, String description) {
        // Stores a plain string and skips other receivers; Compose stores contentDescription as a
        // one-item list.
        if (receiver instanceof SemanticsValues) {
            ((SemanticsValues) receiver).values.put("contentDescription", description);
        }
    }

    public static void setProperty(Session2 receiver, Object value) {
        if (receiver instanceof SemanticsValues) {
            ((SemanticsValues) receiver).values.put("property", value);
        }
    }

    public static final Setting[] ITEMS = {new Setting(), new Setting(), new Setting(), new Setting(), new Setting(), new Setting(), new Setting()};

    public static void confirmDisconnect(Session2 receiver, String description) {
        setDescription(receiver, description);
    }

    public static void showScanHint(Session2 receiver, String description) {
        setDescription(receiver, description);
    }
}
