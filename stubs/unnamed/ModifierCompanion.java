// Stand-in for Compose UI's Modifier companion (the empty modifier).
package unnamed;

public final class ModifierCompanion {
    public static final Alignment instance = new InertModifier(null, null);
}
