/*
 * Read-only window over a parent EntryIterable, covering parent positions offset through offset +
 * length - 1. Every index is checked against length and then shifted by offset before reaching the
 * parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends EntryIterable {
   public final EntryIterable parent;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(EntryIterable parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final EntryIterable subList(int fromIndex, int toIndex) {
      // The slice is taken from the parent with translated bounds rather than from this view, so
      // nesting views never stacks more than one level of offset.
      Assertions.checkRange(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return this.parent.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final Object[] backingArray() {
      return this.parent.backingArray();
   }

   @Override
   public final Object get(int index) {
      Assertions.checkIndex(index, this.length);
      return this.parent.get(index + this.offset);
   }

   @Override
   public final Iterator iterator() {
      return listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return listIterator(0);
   }

   @Override
   public final int backingEnd() {
      // Positions are relative to the parent's own start. For example, a parent starting at 5 with
      // offset 2 and length 3 gives start 7 and end 10.
      return this.parent.backingStart() + this.offset + this.length;
   }

   @Override
   public final int backingStart() {
      return this.parent.backingStart() + this.offset;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
