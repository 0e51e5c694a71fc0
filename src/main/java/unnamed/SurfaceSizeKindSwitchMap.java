/*
 * Maps each SurfaceSizeKind ordinal to a fixed case number from 1 to 7, so switches over the enum
 * stay correct even if the ordinals change. The array is sized to the enum's current length, and
 * any entry not listed keeps 0.
 */
package unnamed;

public abstract class SurfaceSizeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$SurfaceSizeKind;

    static {
        int[] ordinals = new int[SurfaceSizeKind.values().length];
        // Each assignment is guarded separately. A constant missing at run time raises a
        // NoSuchFieldError that is ignored, leaving its slot at 0 while the rest are still filled.
        try {
            ordinals[SurfaceSizeKind.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurfaceSizeKind.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurfaceSizeKind.MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurfaceSizeKind.MAXIMUM_4_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurfaceSizeKind.MAXIMUM_16_9.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurfaceSizeKind.ULTRA_MAXIMUM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurfaceSizeKind.NOT_SUPPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SurfaceSizeKind = ordinals;
    }
}
