/*
 * A growable list of primitive floats, backed by an array plus a logical size and exposed through
 * the boxed List API. Float arguments are unboxed on insert, and values are boxed again by get,
 * set and remove. Editing methods run the mutability check before the index check, and structural
 * changes bump modCount. When the argument is another FloatArrayList, addAll and equals take
 * direct array paths.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ProtoListBase implements RandomAccess, PrimitiveFloatList {
    /**
     * Shared zero-capacity instance created as not mutable.
     */
    public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0, false);

    /**
     * Slots from size up to array.length are spare capacity, and their contents are ignored.
     */
    public float[] array;

    public int size;

    public FloatArrayList(float[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        addFloat((Float) obj);
        return true;
    }

    @Override
    public final IndexedListView mutableCopyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            float[] copyOf = Arrays.copyOf(this.array, capacity);
            return new FloatArrayList(copyOf, this.size, true);
        }
        ThrowingFactory.throwIllegalArgument();
        return null;
    }

    @Override
    public final void add(int i, Object obj) {
        float value = (Float) obj;
        ensureMutable();
        if (i < 0 || i > this.size) {
            IndexErrors.fail(StringFormatter2.formatIndex("Index:", i, this.size, ", Size:"));
            return;
        }
        if (this.size < this.array.length) {
            System.arraycopy(this.array, i, this.array, i + 1, this.size - i);
        } else {
            // Grows to size*3/2+1, so a full array of 4 becomes 7, and the +1 lets a zero-length
            // array grow to 1. The two copies leave a gap at index i for the new value.
            float[] newArray = new float[(this.size * 3 / 2) + 1];
            System.arraycopy(this.array, 0, newArray, 0, i);
            System.arraycopy(this.array, i, newArray, i + 1, this.size - i);
            this.array = newArray;
        }

        this.array[i] = value;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = InternalCharsets.charset;
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Checks the sum before adding it, so a huge combined size cannot wrap to a negative int.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        if (newSize > this.array.length) {
            // Grows to exactly the combined size, with no extra headroom.
            this.array = Arrays.copyOf(this.array, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found;
        if (indexOf(obj) != -1) {
            found = true;
        } else {
            found = false;
        }
        return found;
    }

    public final void addFloat(float f) {
        ensureMutable();
        if (this.size == this.array.length) {
            // Same 3/2+1 growth as the indexed add.
            float[] newArray = new float[(this.size * 3 / 2) + 1];
            System.arraycopy(this.array, 0, newArray, 0, this.size);
            this.array = newArray;
        }

        this.array[this.size++] = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FloatArrayList)) {
                return super.equals(obj);
            }
            FloatArrayList other = (FloatArrayList) obj;
            if (this.size != other.size) {
                return false;
            }
            float[] otherArray = other.array;

            for (int index = 0; index < this.size; ++index) {
                // Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ. hashCode
                // uses the same bits to stay consistent with this.
                if (Float.floatToIntBits(this.array[index]) != Float.floatToIntBits(otherArray[index])) {
                    return false;
                }
            }
        }

        return true;
    }

    public final void ensureIndexValid(int i) {
        if (i < 0 || i >= this.size) {
            IndexErrors.fail(StringFormatter2.formatIndex("Index:", i, this.size, ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        ensureIndexValid(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        int result = 1;

        for (int index = 0; index < this.size; ++index) {
            int value = Float.floatToIntBits(this.array[index]);
            result = result * 31 + value;
        }

        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Float) {
            float target = (Float) obj;
            int count = this.size;

            for (int index = 0; index < count; index++) {
                if (this.array[index] == target) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexValid(i);
        float[] values = this.array;
        float value = values[i];
        int count = this.size;
        // Removing the last element needs no shift.
        if (i < count - 1) {
            System.arraycopy(values, i + 1, values, i, count - i - 1);
        }

        --this.size;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Moves the tail left over the removed range. With size 5 and range [1,3), elements 3 and
        // 4 go to slots 1 and 2, leaving size 3.
        if (i2 >= i) {
            float[] values = this.array;
            System.arraycopy(values, i2, values, i, this.size - i2);
            this.size -= i2 - i;
            modCount++;
            return;
        }
        IndexErrors.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        float value = (Float) obj;
        ensureMutable();
        ensureIndexValid(i);
        float[] values = this.array;
        float oldValue = values[i];
        // Replacing a value is not a structural change, so modCount is left as it is.
        values[i] = value;
        return oldValue;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
