/*
 * Groups attribute ids into six fixed int arrays used for styleable lookups. Code reading a styled
 * attribute set finds each attribute by its position in its array, so the order must not change.
 * The arrays are public and non-final in content, so writing to an element changes it for every
 * user.
 */
package unnamed;

/**
 * Attribute id arrays for styleable lookups.
 */
public abstract class StyleableIds {
    public static final int[] firstAttrIds = {
            16843173, 16843551, 16844359, 2130968643, 2130969373
    };
    public static final int[] secondAttrIds = {
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230
    };
    public static final int[] thirdAttrIds = {
            16844082, 16844083, 16844095, 16844143, 16844144,
            2130969221, 2130969231, 2130969232, 2130969233, 2130970304
    };
    /**
     * Each of these ids also appears in secondAttrIds or thirdAttrIds, so one attribute can sit at
     * a different index in each array.
     */
    public static final int[] fourthAttrIds = {
            2130969229, 2130969230, 2130969232
    };
    public static final int[] fifthAttrIds = {
            16843165, 16843166, 16843169, 16843170, 16843171,
            16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051
    };
    public static final int[] sixthAttrIds = {
            16843173, 16844052
    };
}
