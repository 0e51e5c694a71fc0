/*
 * Looks up each given size in a fixed table of 20 pairs, keeps the largest matching value and
 * returns it scaled by 24320 / 100, or 0 when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ImageSizes {
    /**
     * Pairs of (key, value), where the keys are the powers of two from 524288 down to 1, each
     * listed once, and the values never increase down the list.
     */
    public static final List sizeTable;

    static {
        IntPair2[] pairs = new IntPair2[20];
        Integer size524288 = 524288;
        Integer size139264 = 139264;
        IntPair2 pair524288 = new IntPair2(size524288, size139264);
        Integer size262144 = 262144;
        IntPair2 pair262144 = new IntPair2(size262144, size139264);
        Integer size131072 = 131072;
        IntPair2 pair131072 = new IntPair2(size131072, size139264);
        Integer size65536 = 65536;
        Integer size36864 = 36864;
        IntPair2 pair65536 = new IntPair2(size65536, size36864);
        Integer size32768 = 32768;
        IntPair2 pair32768 = new IntPair2(size32768, size36864);
        Integer size16384 = 16384;
        Integer size22080 = 22080;
        IntPair2 pair16384 = new IntPair2(size16384, size22080);
        Integer size8192 = 8192;
        Integer size8704 = 8704;
        IntPair2 pair8192 = new IntPair2(size8192, size8704);
        Integer size4096 = 4096;
        IntPair2 pair4096 = new IntPair2(size4096, size8192);
        Integer size2048 = 2048;
        IntPair2 pair2048 = new IntPair2(size2048, size8192);
        Integer size1024 = 1024;
        Integer size5120 = 5120;
        IntPair2 pair1024 = new IntPair2(size1024, size5120);
        Integer size512 = 512;
        Integer size3600 = 3600;
        IntPair2 pair512 = new IntPair2(size512, size3600);
        Integer size256 = 256;
        Integer size1620 = 1620;
        IntPair2 pair256 = new IntPair2(size256, size1620);
        Integer size128 = 128;
        IntPair2 pair128 = new IntPair2(size128, size1620);
        Integer size64 = 64;
        Integer size792 = 792;
        IntPair2 pair64 = new IntPair2(size64, size792);
        Integer size32 = 32;
        Integer size396 = 396;
        IntPair2 pair32 = new IntPair2(size32, size396);
        Integer size16 = 16;
        IntPair2 pair16 = new IntPair2(size16, size396);
        Integer size8 = 8;
        IntPair2 pair8 = new IntPair2(size8, size396);
        Integer size4 = 4;
        IntPair2 pair4 = new IntPair2(size4, size396);
        Integer size2 = 2;
        Integer size99 = 99;
        IntPair2 pair2 = new IntPair2(size2, size99);
        Integer size1 = 1;
        IntPair2 pair1 = new IntPair2(size1, size99);
        // The array is ordered by descending key; since each key appears once, the lookup order
        // does not change the result.
        pairs[0] = pair524288;
        pairs[1] = pair262144;
        pairs[2] = pair131072;
        pairs[3] = pair65536;
        pairs[4] = pair32768;
        pairs[5] = pair16384;
        pairs[6] = pair8192;
        pairs[7] = pair4096;
        pairs[8] = pair2048;
        pairs[9] = pair1024;
        pairs[10] = pair512;
        pairs[11] = pair256;
        pairs[12] = pair128;
        pairs[13] = pair64;
        pairs[14] = pair32;
        pairs[15] = pair16;
        pairs[16] = pair8;
        pairs[17] = pair4;
        pairs[18] = pair2;
        pairs[19] = pair1;
        sizeTable = CollectionUtilsKt.listOfOrEmpty(pairs);
    }

    /**
     * Sizes not in the table contribute 0, and an empty array leaves the maximum at 0. Example:
     * {4096, 1024, 3} finds 8192, 5120 and nothing, so the maximum is 8192 and the result is 8192
     * * 24320 / 100 = 1992294 after integer division.
     */
    public static long computeMaxSize(int[] sizes) {
        int maxSize = 0;
        for (int size : sizes) {
            // Linear scan for the first pair whose key equals size; candidate ends up null when
            // the scan runs out.
            Iterator iterator = ((Iterable) sizeTable).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((Number) ((IntPair2) candidate).first).intValue() != size);
            IntPair2 pair = (IntPair2) candidate;
            int intValue;
            if (pair != null) {
                intValue = ((Number) pair.second).intValue();
            } else {
                intValue = 0;
            }
            if (intValue > maxSize) {
                maxSize = intValue;
            }
        }
        // Zero means no size matched, since every table value is positive. Otherwise the product
        // below is computed as a long, because 139264 * 24320 = 3386900480 exceeds the int range.
        if (maxSize <= 0) {
            return 0L;
        }
        // the largest table value found, scaled by 243.2
        return maxSize * 24320L / 100L;
    }
}
