/*
 * Maps TriState ordinals to case numbers: On is 1, Off is 2, Indeterminate is 3 and others are 0.
 * A constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package unnamed;

public abstract class TriStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] map = new int[TriState.values().length];
        try {
            map[TriState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TriState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TriState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TriState = map;
    }
}
