/*
 * Maps each TriggerState ordinal to a switch case number: READY 1, NONE 2, FIRED 3. A constant
 * missing at run time is caught and leaves its slot at 0.
 */
package unnamed;

public abstract class TriggerStateSwitch {
    public static final int[] $SwitchMap$unnamed$TriggerState = new int[TriggerState.values().length];

    static {
        try {
            $SwitchMap$unnamed$TriggerState[TriggerState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TriggerState[TriggerState.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TriggerState[TriggerState.FIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
