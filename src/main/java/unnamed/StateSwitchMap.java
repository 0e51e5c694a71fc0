/*
 * Lookup table indexed by InitializationState ordinal: NotInitialized maps to 1 and every other
 * state to 0.
 */
package unnamed;

/** Switch mapping from {@link InitializationState} ordinals to case numbers. */
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$InitializationState;

    static {
        int[] map = new int[InitializationState.values().length];
        try {
            map[InitializationState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InitializationState = map;
    }

    public StateSwitchMap() {}
}
