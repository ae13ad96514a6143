// Stand-in for Kotlin's string-template helpers under a renamed name (Strings): string concatenation, plus constraints and close.
package unnamed;

public final class Strings {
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
}
