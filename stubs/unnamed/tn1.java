// Stand-in for Kotlin stdlib's mapCapacity (J) under an obfuscated name.
package unnamed;

public final class tn1 {
    public static int J(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F);
    }
}
