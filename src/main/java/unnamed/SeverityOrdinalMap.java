/*
 * Switch lookup table for um8: WARNING, ERROR and HIDDEN map to 1, 2 and 3, and any other ordinal
 * stays 0.
 */
package unnamed;

public abstract class SeverityOrdinalMap {
    public static final int[] $SwitchMap$unnamed$um8;

    // Maps each um8 ordinal to its switch case index
    static {
        int[] ordinals = new int[um8.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving its slot 0.
        try {
            ordinals[um8.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[um8.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[um8.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$um8 = ordinals;
    }
}
