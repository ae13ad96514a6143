// Stand-in for Kotlin's Intrinsics helpers under a renamed name (Strings): null-safe equality and string concatenation.
package unnamed;

public final class Strings {
  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static String format(String prefix, int value) {
    return prefix + value;
  }

  public static String concat(String first, String second, String third) {
    return first + second + third;
  }

  public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    return ConstraintsBuilder.create(minWidth, maxWidth, minHeight, maxHeight);
  }

  public static void close(AutoCloseable closeable) throws Exception {
    closeable.close();
  }

  public static String format(String first, int x, String second, int y, String third) {
    return first + x + second + y + third;
  }

  public static boolean areEqual(Object a, Object b) {
    return equal(a, b);
  }
}
