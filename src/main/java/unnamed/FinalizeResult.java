/*
 * Immutable record of a finalize step, holding a core status, verified and expected raw counts, an
 * enrichment status, an optional gallery path and an asset list. Equality, hashing and the string
 * form are all derived from these six fields.
 */
package unnamed;

import java.util.List;

public final class FinalizeResult {
   public final String coreStatus;
   public final int verifiedRawCount;
   public final int expectedRawCount;
   public final String enrichmentStatus;
   public final String galleryPath;
   public final List assets;

   public FinalizeResult(String coreStatus, int verifiedRawCount, int expectedRawCount, String enrichmentStatus, String galleryPath, List assets) {
      super();
      this.coreStatus = coreStatus;
      this.verifiedRawCount = verifiedRawCount;
      this.expectedRawCount = expectedRawCount;
      this.enrichmentStatus = enrichmentStatus;
      this.galleryPath = galleryPath;
      this.assets = assets;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FinalizeResult) {
            FinalizeResult otherResult = (FinalizeResult)other;
            // coreStatus and enrichmentStatus are compared with a direct equals call, so both must
            // be non-null. galleryPath and assets go through ObjectsUtil.areEqual.
            if (this.coreStatus.equals(otherResult.coreStatus) && this.verifiedRawCount == otherResult.verifiedRawCount && this.expectedRawCount == otherResult.expectedRawCount && this.enrichmentStatus.equals(otherResult.enrichmentStatus) && ObjectsUtil.areEqual(this.galleryPath, otherResult.galleryPath) && ObjectsUtil.areEqual(this.assets, otherResult.assets)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Each field is folded in turn into a running hash with multiplier 31. A null galleryPath
      // adds 0, and assets.hashCode() is added last without a further multiply, so assets must be
      // non-null.
      int hash = this.coreStatus.hashCode() * 31;
      int withVerified = StringBuilderHelper.hashInt(this.verifiedRawCount, hash, 31);
      int withEnrichment = HashCombiner.hashWithString(StringBuilderHelper.hashInt(this.expectedRawCount, withVerified, 31), 31, this.enrichmentStatus);
      String galleryPath = this.galleryPath;
      int withGallery = (withEnrichment + (galleryPath == null ? 0 : galleryPath.hashCode())) * 31;
      return this.assets.hashCode() + withGallery;
   }

   public String toString() {
      // The builder helpers produce "FinalizeResult(coreStatus=…, verifiedRawCount=…,
      // expectedRawCount=…, enrichmentStatus=…, galleryPath=…, assets=…)", with the fields in
      // declaration order.
      StringBuilder builder = StringBuilderFactory.withIntAndString("FinalizeResult(coreStatus=", this.verifiedRawCount, this.coreStatus, ", verifiedRawCount=", ", expectedRawCount=");
      StringBuilderHelper.appendIntThenStrings(this.expectedRawCount, ", enrichmentStatus=", this.enrichmentStatus, ", galleryPath=", builder);
      return builder.append(this.galleryPath).append(", assets=").append(this.assets).append(")").toString();
   }
}
