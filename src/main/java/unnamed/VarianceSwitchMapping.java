/*
 * Builds a lookup from TypeVariance ordinals to switch case numbers 1 to 3, leaving 0 for any
 * constant not listed.
 */
package unnamed;

// Maps TypeVariance constants to switch case indices.
public abstract class VarianceSwitchMapping {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        int[] ordinals = new int[TypeVariance.values().length];
        // Swallowing NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
        // class loading.
        try {
            ordinals[TypeVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeVariance.INVARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TypeVariance = ordinals;
    }
}
