package unnamed;

// Attribute id arrays for styled attribute lookups.
public abstract class ThemeAttrs {
    /**
     * Ids stay in ascending order; styled lookups read results by index.
     */
    public static final int[] themeAttrIds = {2130969372, 2130970047};
    public static final int[] styleableAttrIds = {
            16842931, 2130969388, 2130969389, 2130969390, 2130969439, 2130969449, 2130969450
    };
}
