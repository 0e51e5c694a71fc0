/*
 * Builds a table from each CaptureState ordinal to a case number 1 through 6 for switching over
 * that enum; unlisted ordinals stay 0.
 */
package unnamed;

public abstract class PrintStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureState;

    static {
        int[] mapping = new int[CaptureState.values().length];
        // Each entry has its own catch, so a constant missing at run time leaves only that slot at
        // 0 instead of failing class initialisation.
        try {
            mapping[CaptureState.HOLDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureState.CAMERA_PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureState.CAPTURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureState.SAVING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureState.SAVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureState.DELAYED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CaptureState = mapping;
    }
}
