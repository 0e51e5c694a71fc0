/*
 * Builds a table, indexed by LayoutPassState ordinal, giving each of the five pass states a switch
 * case number from 1 to 5; it is filled once at class load.
 */
package unnamed;

public abstract class LayoutPassStateMapping {
    public static final int[] $SwitchMap$unnamed$LayoutPassState;

    static {
        // Sized from values() so every ordinal is a valid index; unset slots stay 0, and each
        // store is guarded against a constant missing at run time.
        int[] is = new int[LayoutPassState.values().length];
        try {
            is[LayoutPassState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutPassState.LookaheadLayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutPassState.Measuring.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutPassState.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutPassState.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutPassState = is;
    }
}
