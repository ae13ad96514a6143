package unnamed;

public final class BundleRefCompanion {
  /**
   * Always returns the same shared serializer instance.
   */
  public final ValueSerializer serializer() {
    return BundleRefSerializer.INSTANCE;
  }
}
