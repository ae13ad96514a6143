/*
 * Holds a server URL and an organisation ID, both required to be non-null, and derives equality,
 * hashing and text form from exactly those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CaSource {
  public final String serverUrl;
  public final String orgId;

  public CaSource(String serverUrl, String orgId) {
    // getClass on each argument throws NullPointerException for a null value before either field
    // is assigned.
    serverUrl.getClass();
    orgId.getClass();
    this.serverUrl = serverUrl;
    this.orgId = orgId;
  }

  @Override
  public final boolean equals(Object obj) {
    // if obj != this
    if (obj != this) {
      // if obj is instance of CaSource
      if (obj instanceof CaSource) {
        CaSource other = (CaSource) obj;
        // if serverUrl == other.serverUrl
        if (Intrinsics.areEqual(this.serverUrl, other.serverUrl)) {
          // if orgId == other.orgId
          if (Intrinsics.areEqual(this.orgId, other.orgId)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The result is serverUrl's hash times 31 plus orgId's hash, which agrees with equals because
    // equals compares the same two fields.
    return this.orgId.hashCode() + (this.serverUrl.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "CaSource(serverUrl=" + this.serverUrl + ", orgId=" + this.orgId + ")";
  }
}
