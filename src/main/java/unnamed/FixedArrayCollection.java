/*
 * Read-only collection base whose mutators all throw UnsupportedOperationException, while
 * subclasses supply size and copyElements. toArray follows the Collection rule: it fills the
 * caller's array when the array fits and otherwise allocates one of the same component type. A
 * subclass that returns a backing array from getBackingArray gets a range copy between startOffset
 * and endOffset instead. In every method here the mode 0 branch and the default branch do the same
 * thing.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final Object[] EMPTY_ARRAY_FALLBACK = new Object[0];
   public final int mode;

   /**
    * The base versions throw, so a subclass that returns a non-null backing array must override
    * both offsets.
    */
   public int startOffset() {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public int endOffset() {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Returning null makes toArray fall back to allocation and copyElements.
    */
   public Object[] getBackingArray() {
      switch(this.mode) {
      case 0:
         return null;
      default:
         return null;
      }
   }

   public FixedArrayCollection(int mode) {
      this.mode = mode;
   }

   /**
    * Must write the size() elements starting at index 0 of dest, which toArray has already made
    * large enough.
    */
   public abstract int copyElements(Object[] dest);

   /**
    * With a zero-length argument, a non-empty collection gets a fresh array of exactly size(),
    * while an empty one returns the shared empty array itself.
    */
   public final Object[] toArray() {
	      Object[] result;
	      switch(this.mode) {
	      case 0:
	    	  result = this.toArray(EMPTY_ARRAY);
	         break;
	      default:
	         result = this.toArray(EMPTY_ARRAY_FALLBACK);
	      }

	      return result;
   }

   public final Object[] toArray(Object[] dest) {
      switch(this.mode) {
      case 0: {
         int size = this.size();
         if (dest.length < size) {
        	Object[] backing = this.getBackingArray();
            if (backing != null) {
               Class<? extends Object[]> type = dest.getClass();
               // The range copy keeps the caller's array type, so a String[] request yields a
               // String[].
               return Arrays.copyOfRange(backing, startOffset(), endOffset(), type);
            }

            // The new array takes dest's component type, so a too-small String[] still yields a
            // String[] of length size().
            dest = (Object[])Array.newInstance(dest.getClass().getComponentType(), size);
         } else if (dest.length > size) {
            // A trailing null marks the end: with size 3 and length 5, slot 3 becomes null and
            // slot 4 keeps its old value.
            dest[size] = null;
         }

         this.copyElements(dest);
         return dest;
      }
      default: {
         int size = this.size();
         if (dest.length < size) {
            Object[] backing = this.getBackingArray();
            if (backing != null) {
               Class<? extends Object[]> type = dest.getClass();
               return Arrays.copyOfRange(backing, startOffset(), endOffset(), type);
            }

            dest = (Object[])Array.newInstance(dest.getClass().getComponentType(), size);
         } else if (dest.length > size) {
            dest[size] = null;
         }

         this.copyElements(dest);
         return dest;
      }
      }
   }

   public final boolean add(Object element) {
      switch(this.mode) {
      case 0:
    	  throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean addAll(Collection elements) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final void clear() {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean remove(Object element) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean removeAll(Collection elements) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean retainAll(Collection elements) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }
}
