// Stand-in for a Kotlin data-class hash step: (hash + value's hash) * multiplier.
package unnamed;

public final class HashSteps {
    public static int step(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
