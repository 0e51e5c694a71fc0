/*
 * Wraps a Typeface as a FontFamily value whose equality is identity of the wrapped Typeface, while
 * hashCode uses the Typeface's own hashCode.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamily {
   public final Typeface typeface;

   public LoadedFontFamily(Typeface typeface) {
      this.typeface = typeface;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedFontFamily)) {
         return false;
      } else {
         // Reference comparison, so wrappers of two distinct Typeface objects are never equal.
         return this.typeface == ((LoadedFontFamily) other).typeface;
      }
   }

   @Override
   public final int hashCode() {
      return this.typeface.hashCode();
   }

   @Override
   public final String toString() {
      return "LoadedFontFamily(typeface=" + this.typeface + ")";
   }
}
