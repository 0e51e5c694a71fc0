/*
 * Holds a TextIntrinsics together with a start and end index, with equality, hashing and a
 * readable string form over all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

   public final TextIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;


   public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) other;
            // The intrinsics are compared by reference, not by equals; identical references always
            // share a hashCode, so hashing stays consistent with this check.
            if (this.intrinsics != info.intrinsics) {
               return false;
            }
            if (this.startIndex == info.startIndex && this.endIndex == info.endIndex) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Passes startIndex and the intrinsics hash times 31 to combineHash, then adds the endIndex
      // hash.
      return (StringBuilderHelper.combineHash(this.startIndex, this.intrinsics.hashCode() * 31, 31) + Integer.hashCode(this.endIndex));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
      builder.append(this.intrinsics);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      return InlineHelpers.appendAndClose(builder, this.endIndex, ")");
   }
}
