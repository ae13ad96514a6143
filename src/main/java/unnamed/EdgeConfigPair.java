/*
 * Value holder pairing a primary and a secondary SurfaceEdge with a list of output configs, with
 * equality, hashing and text built from all three fields. The constructor rejects a null edge
 * through NullChecks.fail, while outConfigs is stored as given.
 */
package unnamed;

import java.util.ArrayList;

public final class EdgeConfigPair {
   public final SurfaceEdge primarySurfaceEdge;
   public final SurfaceEdge secondarySurfaceEdge;
   public final ArrayList outConfigs;

   public EdgeConfigPair(SurfaceEdge primarySurfaceEdge, SurfaceEdge secondarySurfaceEdge, ArrayList outConfigs) {
      if(primarySurfaceEdge == null) {
         NullChecks.fail("Null primarySurfaceEdge");
         // Reached only if NullChecks.fail returns; throwing null raises a NullPointerException,
         // so construction never finishes with a null edge.
         throw null;
      } else {
         this.primarySurfaceEdge = primarySurfaceEdge;
         if(secondarySurfaceEdge == null) {
            NullChecks.fail("Null secondarySurfaceEdge");
            throw null;
         } else {
            this.secondarySurfaceEdge = secondarySurfaceEdge;
            this.outConfigs = outConfigs;
         }
      }
   }

   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(other instanceof EdgeConfigPair) {
         EdgeConfigPair that = (EdgeConfigPair)other;
         if(this.primarySurfaceEdge.equals(that.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(that.secondarySurfaceEdge) && this.outConfigs.equals(that.outConfigs)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      int primaryHash = this.primarySurfaceEdge.hashCode();
      int secondaryHash = this.secondarySurfaceEdge.hashCode();
      int configsHash = this.outConfigs.hashCode();
      // Folds the three hashes in field order, XORing and multiplying by 1000003 at each step, so
      // the same three field values always give the same hash and objects equal under equals hash
      // alike.
      return ((primaryHash ^ 1000003) * 1000003 ^ secondaryHash) * 1000003 ^ configsHash;
   }

   public final String toString() {
      return "In{primarySurfaceEdge=" + this.primarySurfaceEdge + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge + ", outConfigs=" + this.outConfigs + "}";
   }
}
