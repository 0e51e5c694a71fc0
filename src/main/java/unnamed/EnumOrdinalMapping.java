/*
 * Translates enum ordinals into dense switch case numbers, starting at 1, for BarPosition and
 * GridSize. Each assignment is guarded by its own catch for NoSuchFieldError, so a missing
 * constant leaves its slot at 0 and the other entries are still filled.
 */
package unnamed;

public abstract class EnumOrdinalMapping {
    public static final int[] $SwitchMap$unnamed$BarPosition;
    public static final int[] $SwitchMap$unnamed$GridSize;

    static {
        // The array is sized from values(), so any constant not listed keeps case 0.
        int[] positions = new int[BarPosition.values().length];
        try {
            positions[BarPosition.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[BarPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BarPosition = positions;
        int[] gridSizes = new int[GridSize.values().length];
        try {
            gridSizes[GridSize.GRID_2X3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gridSizes[GridSize.GRID_3X4.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GridSize = gridSizes;
    }
}
