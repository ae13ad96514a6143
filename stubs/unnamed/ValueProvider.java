// Stand-in for Kotlin's Function0 under the name `provide` (a value supplier).
package unnamed;

public interface ValueProvider {
    Object provide();
}
