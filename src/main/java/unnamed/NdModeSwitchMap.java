/*
 * Builds a lookup indexed by nd7 ordinal, sized from nd7.values(): OVERRIDABLE maps to case 1 and
 * every other constant stays 0.
 */
package unnamed;

public abstract class NdModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$nd7;

    static {
        int[] ordinals = new int[nd7.values().length];
        try {
            ordinals[nd7.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$unnamed$nd7 = ordinals;
    }
}
