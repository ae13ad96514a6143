// Stand-in for Compose ui's semantics property setters (contentDescription and others) on a plain map.
package unnamed;

public final class SettingsScreen {
    public static void setDescription(Session2 receiver, String description) {
        if (receiver instanceof SemanticsValues) {
            ((SemanticsValues) receiver).values.put("contentDescription", description);
        }
    }

    public static void setProperty(Session2 receiver, Object value) {
        if (receiver instanceof SemanticsValues) {
            ((SemanticsValues) receiver).values.put("property", value);
        }
    }
}
