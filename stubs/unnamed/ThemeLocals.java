// Stand-in for material3's LocalColorScheme holder; the app root provides the value.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal colorScheme = new CompositionLocal(null);
}
