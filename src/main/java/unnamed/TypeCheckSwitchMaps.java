/*
 * Builds two int tables indexed by enum ordinal. They map VarianceKind INV, OUT and IN, and
 * LowerBoundPolicy CHECK_ONLY_LOWER, CHECK_SUBTYPE_AND_LOWER and SKIP_LOWER, to case numbers 1, 2
 * and 3 in that order.
 */
package unnamed;

public abstract class TypeCheckSwitchMaps {
    public static final int[] $SwitchMap$unnamed$VarianceKind;
    public static final int[] $SwitchMap$unnamed$LowerBoundPolicy;

    static {
        int[] variances = new int[VarianceKind.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, leaving that
        // ordinal's entry 0 while the other entries are still filled.
        try {
            variances[VarianceKind.INV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variances[VarianceKind.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variances[VarianceKind.IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VarianceKind = variances;
        int[] policies = new int[LowerBoundPolicy.values().length];
        try {
            policies[LowerBoundPolicy.CHECK_ONLY_LOWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policies[LowerBoundPolicy.CHECK_SUBTYPE_AND_LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policies[LowerBoundPolicy.SKIP_LOWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LowerBoundPolicy = policies;
    }
}
