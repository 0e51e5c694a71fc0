/*
 * Lookup table that maps each LatchState ordinal to a fixed case number from 1 to 4 for switch
 * statements. Any ordinal without a mapping stays 0.
 */
package unnamed;

public abstract class LatchStateOrdinals {
    public static final int[] $SwitchMap$unnamed$LatchState;

    static {
        int[] ordinals = new int[LatchState.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0 and does not stop the class from loading.
        try {
            ordinals[LatchState.NOT_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LatchState.BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LatchState.COUNTING_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LatchState.ARMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LatchState = ordinals;
    }
}
