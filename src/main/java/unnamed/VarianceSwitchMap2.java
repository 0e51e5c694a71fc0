/*
 * Maps the Variance constants' ordinals to case labels: IN 1, INVARIANT 2 and OUT 3.
 */
package unnamed;

/**
 * Switch case labels for the {@link Variance} constants.
 */
public abstract class VarianceSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        int[] is = new int[Variance.values().length];
        try {
            is[Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all three entries have been written.
        $SwitchMap$unnamed$Variance = is;
    }
}
