package unnamed;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class LifecycleEventSwitchMap {
    /**
     * The array is indexed by LifecycleEvent ordinal. ON_STOP maps to 1, ON_START to 2, and every
     * other slot stays 0.
     */
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class init.
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
