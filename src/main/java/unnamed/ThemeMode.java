/*
 * Theme choices; ENTRIES is an unmodifiable list in declaration order.
 */
package unnamed;

import java.util.List;

public enum ThemeMode {
    System,
    Light,
    Dark;

    public static final List<ThemeMode> ENTRIES = List.of(values());
}
