/*
 * Computes a packed x/y offset that places one size inside another: x follows the stored
 * horizontal bias and y is held at the top by a fixed vertical bias of -1. Equality, hashing and
 * the text form all include that fixed -1 alongside the stored bias.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements OffsetAligner {
   public final float horizontalBias;

   public BiasAbsoluteAlignment(float horizontalBias) {
      this.horizontalBias = horizontalBias;
   }

   @Override
   public final long interpolate(long anchorSize, long nodeProxy, DirectionMode layoutDirection) {
      // Free space per axis is the second packed size minus the first, x in the high 32 bits and y
      // in the low; e.g. 100x50 inside 300x200 gives 200 and 150.
      long totalSize = (long)((int)(nodeProxy >> 32) - (int)(anchorSize >> 32)) << 32
            | (int)(nodeProxy & 4294967295L) - (int)(anchorSize & 4294967295L) & 4294967295L;
      // x is placed by the horizontal bias; the vertical bias of -1 keeps y at the top
      return (long)Math.round((1.0F + this.horizontalBias) * ((int)(totalSize >> 32) / 2.0F)) << 32
            | Math.round(0.0F * ((int)(totalSize & 4294967295L) / 2.0F)) & 4294967295L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment alignment = (BiasAbsoluteAlignment)other;
            if (Float.compare(this.horizontalBias, alignment.horizontalBias) == 0 && Float.compare(-1.0F, -1.0F) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.horizontalBias) * 31;
      return Float.hashCode(-1.0F) + hash;
   }

   @Override
   public final String toString() {
      return StringConcat.join("BiasAbsoluteAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=-1.0)");
   }
}
