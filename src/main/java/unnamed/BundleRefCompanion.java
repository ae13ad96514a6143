/*
 * Companion exposing the shared BundleRefSerializer instance as the KSerializer to use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BundleRefCompanion {
  public final KSerializer serializer() {
    return BundleRefSerializer.INSTANCE;
  }
}
