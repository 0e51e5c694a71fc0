/*
 * Maps each CameraFeatureType ordinal to a fixed case number from 1 to 5 for use by switch
 * statements, filled once in the static initializer.
 */
package unnamed;

public abstract class RangeTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CameraFeatureType;

    static {
        // The array is sized by the enum at run time; each try catches NoSuchFieldError, so a
        // constant missing at run time leaves its slot at 0 instead of failing class
        // initialization.
        int[] is = new int[CameraFeatureType.values().length];
        try {
            is[CameraFeatureType.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraFeatureType.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraFeatureType.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraFeatureType.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraFeatureType.RECORDING_QUALITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CameraFeatureType = is;
    }
}
