/*
 * Empty modifier: folding returns the initial value, the predicate check is always true, and
 * combining yields the other modifier unchanged.
 */
package unnamed;

public final class NoOpModifier implements sr1 {
  public static final NoOpModifier INSTANCE = new NoOpModifier();

  @Override
  public final Object a(ContentModifier operation, Object initial) {
    return initial;
  }

  @Override
  public final boolean b(ApiProvider predicate) {
    return true;
  }

  @Override
  public final sr1 c(sr1 other) {
    return other;
  }

  @Override
  public final String toString() {
    return "Modifier";
  }
}
