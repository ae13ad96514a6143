// Stand-in for Compose UI's Modifier (alias used by GeneralUtils); inert.
package unnamed;

public interface Alignment extends sr1 {
    default Alignment then(sr1 other) {
        return InertModifier.of(this, other);
    }
}
