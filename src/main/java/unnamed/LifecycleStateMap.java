/*
 * Builds a table once, at class load, indexed by LifecycleState ordinal, mapping RESUMED through
 * INITIALIZED to 1 through 4. Any unlisted state stays 0.
 */
package unnamed;

// Maps each lifecycle state's ordinal to its case number in a switch.
public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$unnamed$LifecycleState = new int[LifecycleState.values().length];

    static {
        // Each slot is guarded separately, so a constant missing at run time leaves only its own
        // slot at 0 and class initialization still succeeds.
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
