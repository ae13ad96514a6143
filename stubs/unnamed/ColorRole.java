// Stand-in for material3's ColorSchemeKeyTokens (the tooltip's roles).
package unnamed;

public enum ColorRole {
    InverseSurface,
    InverseOnSurface
}
