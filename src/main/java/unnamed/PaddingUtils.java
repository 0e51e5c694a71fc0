/*
 * Lookup tables for label types: flagMap maps each single-bit value from 1 to 128 to its type.
 * applyPadding unpacks four 16-bit fields from a long and writes them as padding.
 */
package unnamed;

public abstract class PaddingUtils {
    public static final LabelOption[] allTypes;
    public static final IntKeyMap flagMap;

    static {
        IntKeyMap intKeyMap = new IntKeyMap(8);
        LabelOption.Companion.getClass();
        intKeyMap.put(1, LabelOptions.BIT_1_TYPE);
        intKeyMap.put(2, LabelOptions.BIT_2_TYPE);
        intKeyMap.put(4, LabelOptions.BIT_4_TYPE);
        intKeyMap.put(8, LabelOptions.BIT_8_TYPE);
        intKeyMap.put(16, LabelOptions.BIT_16_TYPE);
        intKeyMap.put(32, LabelOptions.BIT_32_TYPE);
        intKeyMap.put(64, LabelOptions.BIT_64_TYPE);
        intKeyMap.put(128, LabelOptions.BIT_128_TYPE);
        flagMap = intKeyMap;
        // The order here is not bit order: 64 comes before 16, 8 after 32, and UNFLAGGED before
        // 128.
        allTypes = new LabelOption[]{LabelOptions.BIT_1_TYPE, LabelOptions.BIT_2_TYPE, LabelOptions.BIT_4_TYPE, LabelOptions.BIT_64_TYPE, LabelOptions.BIT_16_TYPE, LabelOptions.BIT_32_TYPE, LabelOptions.BIT_8_TYPE, LabelOptions.UNFLAGGED_TYPE, LabelOptions.BIT_128_TYPE};
    }

    public static final void applyPadding(PaddingWriter paddingWriter, PaddingKeys paddingKeys, long j, int i, int i2) {
        // A value of -1 (all bits set) means nothing is written.
        if (ViewReflectionUtils.isSameLong(j, -1L)) {
            return;
        }
        // Traced with fields 16, 32, 48 and 64, i = 1000 and i2 = 800: left is 16, top 32, right
        // 1000 - 48 = 952, bottom 800 - 64 = 736.
        paddingWriter.put(paddingKeys.left, (int) ((j >>> 48) & 65535));
        paddingWriter.put(paddingKeys.top, (int) ((j >>> 32) & 65535));
        paddingWriter.put(paddingKeys.right, i - ((int) ((j >>> 16) & 65535)));
        paddingWriter.put(paddingKeys.bottom, i2 - ((int) (j & 65535)));
    }
}
