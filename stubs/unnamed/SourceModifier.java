// Stand-in for a modifier element over a ModifierSource; inert.
package unnamed;

public final class SourceModifier extends InertModifier {
    public final ModifierSource source;

    public SourceModifier(ModifierSource source) {
        super(null, null);
        this.source = source;
    }
}
