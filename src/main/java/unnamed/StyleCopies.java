/*
 * Provides a copy helper that merges new style values into a StyleSnapshot. Also holds the
 * unspecified text unit, read from TextUnits at class load.
 */
package unnamed;

public abstract class StyleCopies {
   public static final int defaultFlags = 0;
   public static final long unspecifiedUnit;

   // Returns the snapshot itself when no argument would change it.
   public static final StyleSnapshot copy(StyleSnapshot $this$copy, int changedStyles, int styleExtraFlags, long newFontSize, FontFamilyHandle newFontFamily, FontWeightValue newFontWeight, ExtraStyleValue newExtraStyle, int newDecorations, int newDecorationThickness, DecorationValue newDecorationColor) {
      int styles = $this$copy.styles;
      int extraFlags = $this$copy.extraFlags;
      // An argument counts as unchanged when it is 0 or null, a font size with no bits in the
      // mask, or equal to the current value. Every argument must pass this test for the original
      // to be returned.
      if (changedStyles == styles || changedStyles == 0) {
         TextUnitKind[] kinds = TextUnits.KINDS;
         // The mask test treats a size with none of those bits set as unspecified, so it keeps the
         // current fontSize. Otherwise TextUnits.areEqual compares the two sizes.
         if ((newFontSize & 1095216660480L) == 0L || TextUnits.areEqual(newFontSize, $this$copy.fontSize)) {
            if (newFontFamily == null || newFontFamily.equals($this$copy.fontFamily)) {
               if (styleExtraFlags == 0 || styleExtraFlags == extraFlags) {
                  if (newFontWeight == null || newFontWeight.equals($this$copy.fontWeight)) {
                     if (newExtraStyle == null || newExtraStyle.equals($this$copy.extraStyle)) {
                        if ((newDecorations == 0 || newDecorations == $this$copy.decorations) && (newDecorationThickness == 0 || newDecorationThickness == $this$copy.decorationThickness)) {
                           if (newDecorationColor == null || newDecorationColor.equals($this$copy.decorationColor)) {
                              return $this$copy;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      TextUnitKind[] kinds = TextUnits.KINDS;
      // Each field takes the new argument unless it is 0 or null. For example, changedStyles 0
      // keeps the current styles, while newDecorations 2 replaces them.
      long fontSize = (newFontSize & 1095216660480L) == 0L ? $this$copy.fontSize : newFontSize;
      FontFamilyHandle fontFamily = newFontFamily == null ? $this$copy.fontFamily : newFontFamily;
      int mergedStyles = changedStyles == 0 ? $this$copy.styles : changedStyles;
      int mergedExtraFlags = styleExtraFlags == 0 ? $this$copy.extraFlags : styleExtraFlags;
      // This has the same effect as the other fields: a null newFontWeight keeps the current
      // weight.
      FontWeightValue fontWeight = $this$copy.fontWeight != null && newFontWeight == null ? $this$copy.fontWeight : newFontWeight;
      ExtraStyleValue extraStyle = newExtraStyle == null ? $this$copy.extraStyle : newExtraStyle;
      int decorations = newDecorations == 0 ? $this$copy.decorations : newDecorations;
      int decorationThickness = newDecorationThickness == 0 ? $this$copy.decorationThickness : newDecorationThickness;
      DecorationValue decorationColor = newDecorationColor == null ? $this$copy.decorationColor : newDecorationColor;
      return new StyleSnapshot(mergedStyles, mergedExtraFlags, fontSize, fontFamily, fontWeight, extraStyle, decorations, decorationThickness, decorationColor);
   }

   static {
      TextUnitKind[] kinds = TextUnits.KINDS;
      unspecifiedUnit = TextUnits.UNSPECIFIED;
   }
}
