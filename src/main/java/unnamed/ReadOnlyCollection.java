/*
 * Abstract base for immutable collections. Every mutator throws UnsupportedOperationException, and
 * subclasses supply the iterator, size, element copy and partial-view flag. A subclass may also
 * expose a backing array with a start and end index, and toArray then copies that slice directly
 * instead of going element by element.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   public final boolean add(Object e) {
      throw new UnsupportedOperationException();
   }

   public final boolean addAll(Collection newElements) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      throw new UnsupportedOperationException();
   }

   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean removeAll(Collection oldElements) {
      throw new UnsupportedOperationException();
   }

   public final boolean retainAll(Collection elementsToKeep) {
      throw new UnsupportedOperationException();
   }

   public abstract AbstractImmutableList createIterator();

   public abstract int copyIntoArray(Object[] dst);

   public abstract boolean isPartial();

   /**
    * A null return means there is no backing array, so toArray falls back to copyIntoArray.
    */
   public Object[] getInternalArray() {
      return null;
   }

   /**
    * The index getters are only reached when getInternalArray is non-null, so a subclass that
    * exposes an array must override both.
    */
   public int getStartIndex() {
      throw new UnsupportedOperationException();
   }

   public int getEndIndex() {
      throw new UnsupportedOperationException();
   }

   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   public final Object[] toArray() {
      // For an empty collection the length check fails, so the shared EMPTY_ARRAY itself is
      // returned.
      return this.toArray(EMPTY_ARRAY);
   }

   public final Object[] toArray(Object[] array) {
      Objects.requireNonNull(array);
      int size = this.size();
      int arrayLength = array.length;
      if (arrayLength < size) {
         Object[] internalArray = this.getInternalArray();
         if (internalArray != null) {
            return Arrays.copyOfRange(internalArray, this.getStartIndex(), this.getEndIndex(), array.getClass());
         }

         Object[] result;
         // Shrinking to length 0 first, then growing to size, yields an array of nulls with the
         // caller's component type. A String[0] argument for three elements becomes a new
         // String[3].
         if (arrayLength != 0) {
            array = Arrays.copyOf(array, 0);
         }

         result = Arrays.copyOf(array, size);

         this.copyIntoArray(result);
         return result;
      } else {
         // A larger array gets null at index size, so a caller can find the end. A String[5]
         // holding three elements has index 3 set to null.
         if (arrayLength > size) {
            array[size] = null;
         }

         this.copyIntoArray(array);
         return array;
      }
   }
}
