// Stand-in for Wire codegen's inlined hash steps (jz0): (hash + field hash) * multiplier.
package unnamed;

public final class jz0 {
  public static int d(Object field, int hash, int multiplier) {
    return (hash + (field != null ? field.hashCode() : 0)) * multiplier;
  }

  public static int b(int hash, int multiplier, boolean field) {
    return (hash + Boolean.hashCode(field)) * multiplier;
  }
}
