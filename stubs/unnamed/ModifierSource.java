// Stand-in for the source a SourceModifier reads; only used as a type here.
package unnamed;

public interface ModifierSource {
}
