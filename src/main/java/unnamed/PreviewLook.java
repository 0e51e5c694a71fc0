/*
 * A named color matrix value. The matrix must be non-null and is stored as the given array, not a
 * copy.
 */
package unnamed;

import java.util.Arrays;

public final class PreviewLook {
   public final String name;
   public final float[] matrix;

   public PreviewLook(String name, float[] matrix) {
      matrix.getClass();
      this.name = name;
      this.matrix = matrix;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PreviewLook)) {
            return false;
         }

         PreviewLook that = (PreviewLook)other;
         // name is used with equals here and in hashCode, so a null name throws
         // NullPointerException in both. The matrix goes through ObjectsUtil.areEqual, while
         // hashCode uses the array's contents.
         if (!this.name.equals(that.name) || !ObjectsUtil.areEqual(this.matrix, that.matrix)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.matrix) + this.name.hashCode() * 31;
   }

   @Override
   public String toString() {
      // The matrix prints as ColorMatrix(values=[...]) nested inside the PreviewLook text.
      String matrixText = Arrays.toString(this.matrix);
      StringBuilder builder = new StringBuilder();
      builder.append("ColorMatrix(values=");
      builder.append(matrixText);
      builder.append(")");
      matrixText = builder.toString();
      builder = new StringBuilder();
      builder.append("PreviewLook(name=");
      builder.append(this.name);
      builder.append(", matrix=");
      builder.append(matrixText);
      builder.append(")");
      return builder.toString();
   }
}
