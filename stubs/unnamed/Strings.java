// Stand-in for Kotlin's Intrinsics helpers under a renamed name (Strings): null-safe equality and string concatenation.
package unnamed;

public final class Strings {
  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static String format(String prefix, int value) {
    return prefix + value;
  }
}
