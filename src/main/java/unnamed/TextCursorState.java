/*
 * Keeps state for hit-testing text: three nullable position slots, a zoom dimension starting at 0,
 * a step runner and the latest text layout in tracker. Positions are constrained by adjustOffset
 * and mapped by toLocal before the layout is queried; with no layout, containsOffset gives false
 * and getLineForOffset gives -1.
 */
package unnamed;

public final class TextCursorState {
   public final MutableValueHolder tracker = new MutableValueHolder();
   /**
    * trackerRef is the same object as tracker; getLayout reads the layout through it.
    */
   public final MutableValueHolder trackerRef = tracker;
   public final ParcelableMutableState coordinates;
   public final ParcelableMutableState selectionFlow;
   public final ParcelableMutableState focusCoordinatesFlow;
   public final ParcelableMutableState zoomFlow;
   public final StepRunner lineCache;

   public TextCursorState() {
      StatePolicy policy = StatePolicy.DEFAULT;
      this.coordinates = new ParcelableMutableState(null, policy);
      this.selectionFlow = new ParcelableMutableState(null, policy);
      this.focusCoordinatesFlow = new ParcelableMutableState(null, policy);
      this.zoomFlow = RememberedState.create(new Dimension(0.0F));
      this.lineCache = new StepRunner();
   }

   public final LayoutPosition getCoordinates() {
      return (LayoutPosition)this.coordinates.getValue();
   }

   public final LayoutPosition getFocusCoordinates() {
      return (LayoutPosition)this.focusCoordinatesFlow.getValue();
   }

   public final TextLayoutSnapshot getLayout() {
      return (TextLayoutSnapshot)this.trackerRef.getValue();
   }

   // True when the offset lies horizontally within the text of the line at its height.
   public final boolean containsOffset(long offset) {
      TextLayoutSnapshot layout = this.getLayout();
      if (layout != null) {
         long local = FilledIconCache.toLocal(this, this.adjustOffset(offset));
         // toLocal yields a packed pair of floats, x in the high 32 bits and y in the low 32,
         // unpacked here and below.
         float y = Float.intBitsToFloat((int)(0xffffffffL & local));
         // The line is picked by y alone; the hit counts only if x lies between that line's left
         // and right edges, inclusive.
         int line = layout.paragraphs.lineForVertical(y);
         int xBits = (int)(local >> 32);
         if (Float.intBitsToFloat(xBits) >= layout.lineLeft(line) && Float.intBitsToFloat(xBits) <= layout.lineRight(line)) {
            return true;
         }
      }

      return false;
   }

   public final int getLineForOffset(long offset, boolean adjust) {
      TextLayoutSnapshot layout = this.getLayout();
      if (layout == null) {
         return -1;
      } else {
         long position = offset;
         // adjust false skips the bounds constraint and uses the offset as given.
         if (adjust) {
            position = this.adjustOffset(offset);
         }

         return layout.paragraphs.offsetForPosition(FilledIconCache.toLocal(this, position));
      }
   }

   public final long adjustOffset(long offset) {
      // Bounds are FloatBounds.DEFAULT unless the coordinates are set and attached and focus
      // coordinates exist; then focus.boundsOf(current, true) is used.
      LayoutPosition current = this.getCoordinates();
      FloatBounds fallback = FloatBounds.DEFAULT;
      FloatBounds bounds = fallback;
      if (current != null) {
         FloatBounds computed;
         if (current.isAttached()) {
            LayoutPosition focus = this.getFocusCoordinates();
            if (focus != null) {
               computed = focus.boundsOf(current, true);
            } else {
               computed = null;
            }
         } else {
            computed = fallback;
         }

         if (computed != null) {
            bounds = computed;
         }
      }

      return FilledIconCache.constrain(offset, bounds);
   }
}
