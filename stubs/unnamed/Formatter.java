// Stand-in for Wire codegen's inlined hash step (Formatter): (hash + field.hashCode()) * multiplier.
package unnamed;

public final class Formatter {
  public static int mixHash(Object field, int hash, int multiplier) {
    return (hash + (field != null ? field.hashCode() : 0)) * multiplier;
  }

  public static int combine(Object field, int hash, int multiplier) {
    return mixHash(field, hash, multiplier);
  }

  public static String concatWithInts(String a, int b, String c, int d, String e) {
    return a + b + c + d + e;
  }

  public static String concat(String a, String b, String c) {
    return a + b + c;
  }
}
