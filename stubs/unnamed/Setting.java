// Stand-in for a Compose semantics role value (SettingsScreen.ITEMS).
package unnamed;

public final class Setting {
}
