/*
 * Growable array of primitive longs with two modes chosen by constructor. The no-argument form
 * starts empty and add skips values already present; the capacity form preallocates and add always
 * appends. addAll, contains, get and remove behave the same in both modes.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public final int uniqueMode;
    public long[] elements;

    public LongList() {
        this.uniqueMode = 1;
        this.elements = new long[0];
    }

    public LongList(int capacity) {
        this.uniqueMode = 0;
        this.elements = new long[capacity];
    }

    public final void add(long value) {
        switch (this.uniqueMode) {
            case 0: {
                int s = this.size;
                long[] arr = this.elements;
                if (s == arr.length) {
                    // Growth doubles the size but adds at least one slot, so a zero-capacity list
                    // grows 0, 1, 2, 4.
                    arr = Arrays.copyOf(arr, Math.max(s + 1, s * 2));
                    this.elements = arr;
                }

                int i = this.size++;
                arr[i] = value;

                return;
            }

            default: {
                // The linear contains scan makes each unique add cost O(size).
                if (!this.contains(value)) {
                    int s = this.size;
                    long[] arr = this.elements;
                    if (s >= arr.length) {
                        arr = Arrays.copyOf(arr, Math.max(s + 1, arr.length * 2));
                        this.elements = arr;
                    }

                    int i = s;
                    arr[i] = value;
                    if (i >= this.size) {
                        s = s + 1;
                        this.size = s;
                    }
                }

                return;
            }
        }
    }

    /**
     * Appends every value without checking uniqueMode, so duplicates can enter a list built by the
     * no-argument constructor.
     */
    public void addAll(long[] values) {
        int newSize = this.size + values.length;
        long[] arr = this.elements;
        if (newSize > arr.length) {
            arr = Arrays.copyOf(arr, Math.max(arr.length * 2, newSize));
            this.elements = arr;
        }

        System.arraycopy(values, 0, arr, this.size, values.length);
        this.size = newSize;
    }

    public boolean contains(long value) {
        int count = this.size;

        for (int i = 0; i < count; ++i) {
            if (this.elements[i] == value) {
                return true;
            }
        }

        return false;
    }

    public long get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        } else {
            StringBuilder message = CommonHelpers.startMessage(index, "Invalid index ", ", size is ");
            ErrorHelpers.throwIndexOutOfBounds(this.size, message);
            return 0L;
        }
    }

    public void remove(long value) {
        int count = this.size;

        for (int i = 0; i < count; ++i) {
            if (value == this.elements[i]) {
                // shift the tail one slot to the left
                for (int last = this.size - 1; i < last; ++i) {
                    this.elements[i] = this.elements[i + 1];
                }

                // Only the first match is removed: for [5, 7, 5], remove(5) leaves [7, 5] with
                // size 2, and the array slot past size keeps its old value.
                --this.size;
                return;
            }
        }

    }
}
