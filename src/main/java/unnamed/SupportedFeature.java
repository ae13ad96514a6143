/*
 * Value type marking a feature as supported by a resolved feature group. Equality compares the
 * group by reference and the hash delegates to it, so equal objects always share a hash.
 */
package unnamed;

public final class SupportedFeature implements FeatureSupport {
  public final FeatureGroup resolvedFeatureGroup;

  public SupportedFeature(FeatureGroup resolvedFeatureGroup) {
    this.resolvedFeatureGroup = resolvedFeatureGroup;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SupportedFeature)) return false;
    return this.resolvedFeatureGroup == ((SupportedFeature) other).resolvedFeatureGroup;
  }

  @Override
  public final int hashCode() {
    return this.resolvedFeatureGroup.hashCode();
  }

  @Override
  public final String toString() {
    return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
  }
}
