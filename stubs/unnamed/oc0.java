// Stand-in for Kotlin data-class helpers: a long hash step (e) and a toString builder (s).
package unnamed;

public final class oc0 {
  public static void y(String value, String prefix, List list) {
    list.add(prefix + Internal.sanitize(value));
  }
    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder s(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

  public static StringBuilder s(String a, String b, String c, String d, String e) {
    StringBuilder builder = new StringBuilder(a);
    builder.append(b);
    builder.append(c);
    builder.append(d);
    builder.append(e);
    return builder;
  }
    public static void y(String value, String prefix, java.util.List list) {
        list.add(prefix + com.squareup.wire.internal.Internal.sanitize(value));
    }
}
