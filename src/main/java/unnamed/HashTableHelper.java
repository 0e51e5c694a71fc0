/*
 * Static helpers for a chained hash table whose bucket heads sit in a byte[], short[] or int[]
 * sized by capacity, plus an unrelated run-length score over a byte matrix. createTable allocates
 * the head array, readEntry and writeEntry read and write it as unsigned values at any width, and
 * findEntryIndex follows a bucket's chain through the parallel entries, keys and values arrays.
 */
package unnamed;

public abstract class HashTableHelper {
    public static bc5 cachedIcon;

    /**
     * Scores each row (horizontal) or column for runs of five or more equal cells, and a run of
     * length n adds n-2, so runs of 5 and 7 add 3 and 5. Rows come from matrix.c, columns from
     * matrix.b, and d is indexed cells[row][column].
     */
    public static int runLengthPenalty(j67 matrix, boolean horizontal) {
        int rows = matrix.c;
        int columns = matrix.b;
        int outerLimit = horizontal ? rows : columns;
        int innerLimit = horizontal ? columns : rows;
        byte[][] cells = (byte[][]) matrix.d;
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte current = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // Scores a run that lasts to the end of the line, which the inner loop never closes.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int findEntryIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = vxd.f(key);
        int bucket = mask & hash;
        int next = readEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        // Entries hold the next link in the bits under mask and the high hash bits above it, so
        // the prefix check rejects most entries before the key comparison.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previous = -1;
        while (true) {
            // Links are 1-based so that 0 can end a chain.
            int index = next - 1;
            int entry = entries[index];
            next = entry & mask;
            if ((entry & hashPrefixMask) == hashPrefix && exd.j(key, keys[index]) && (values == null || exd.j(value, values[index]))) {
                if (previous == -1) {
                    writeEntry(bucket, next, table);
                } else {
                    entries[previous] = entries[previous] & hashPrefixMask | next & mask;
                }
                return index;
            }
            if (next == 0) {
                return -1;
            }
            previous = index;
        }
    }

    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads narrow slots as unsigned, so 200 written to a byte[] reads back as
            // 200, not -56.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            i80.m(StringFormatter2.i(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // The array type follows the size: 256 gives byte[], 512 gives short[], 131072 gives
        // int[].
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    public static void writeEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }
}
