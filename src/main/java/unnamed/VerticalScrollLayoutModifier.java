/*
 * Measures its single child, reports a height no larger than the incoming maximum, and leaves
 * positioning to a CompositeLambda that receives this modifier, the child placeable and that
 * clamped height. Equality and hashing cover all four fields, so two instances built from the same
 * inputs compare equal.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutModifier {

   public final TextLayoutInput scrollerPosition;
   public final int cursorOffset;
   public final TransformedText transformedText;
   public final Function0 textLayoutResultProvider;

   public VerticalScrollLayoutModifier(TextLayoutInput scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
      super();
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public MeasureResult measure(LazyScope scope, Density2 measurable, long constraints) {
      // The child is measured with Integer.MAX_VALUE as one bound, which is why its height is
      // clamped to the incoming maximum right after.
      long childConstraints = Constraints.create(constraints, 0, 0, 0, Integer.MAX_VALUE, 7);
      IntRange placeable = measurable.measure(childConstraints);
      int height = placeable.height;
      // A child 900 tall under a maximum of 400 gives a layout 400 tall, while the placeable keeps
      // its full 900 for the placement step. The width is taken from the child without clamping.
      height = Math.min(height, Constraints.maxHeight(constraints));
      int width = placeable.width;
      CompositeLambda placement = new CompositeLambda(this, placeable, height, 5);
      MeasureResult result = scope.layout(width, height, DefaultFrameAsset.DEFAULT, placement);
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      boolean result;
      if(this != obj) {
         if(!(obj instanceof VerticalScrollLayoutModifier)) {
            result = false;
         } else {
            VerticalScrollLayoutModifier other = (VerticalScrollLayoutModifier)obj;
            // scrollerPosition is compared by reference, so two modifiers over distinct but
            // otherwise equal positions are unequal.
            if(this.scrollerPosition != other.scrollerPosition) {
               result = false;
            } else if(this.cursorOffset != other.cursorOffset) {
               result = false;
            } else if(!this.transformedText.equals(other.transformedText)) {
               result = false;
            } else if(!ObjectsUtil.equal(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
               result = false;
            } else {
               result = true;
            }
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Uses the fields in the same order as equals. Reference-equal positions share a hash, which
      // keeps this consistent with the identity check in equals.
      int positionHash = this.scrollerPosition.hashCode();
      int combined = StringBuilderHelper.combine(this.cursorOffset, positionHash * 31, 31);
      int textHash = this.transformedText.hashCode();
      int providerHash = this.textLayoutResultProvider.hashCode();
      return providerHash + (textHash + combined) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
      builder.append(this.scrollerPosition);
      builder.append(", cursorOffset=");
      builder.append(this.cursorOffset);
      builder.append(", transformedText=");
      builder.append(this.transformedText);
      builder.append(", textLayoutResultProvider=");
      builder.append(this.textLayoutResultProvider);
      builder.append(')');
      return builder.toString();
   }
}
