// Stand-in for a Kotlin data-class hash step for a long field: (hash + value's hash) * multiplier.
package unnamed;

public final class FieldUtils {
  public static void addField(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }

  public static int combineHash(int hash, int multiplier, long value) {
    return (hash + Long.hashCode(value)) * multiplier;
  }
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void addField(String value, String prefix, java.util.List list) {
        list.add(prefix + com.squareup.wire.internal.Internal.sanitize(value));
    }
}
