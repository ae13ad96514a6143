// Stand-in for androidx.collection's throwIllegalArgumentException.
package unnamed;

public final class ExceptionsKt {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
