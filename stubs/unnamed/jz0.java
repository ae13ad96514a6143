// Stand-in for a Kotlin hash-combining helper (b: hash step for a boolean).
package unnamed;

public final class jz0 {
    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(Object field, int hash, int multiplier) {
        return (hash + (field != null ? field.hashCode() : 0)) * multiplier;
    }
}
