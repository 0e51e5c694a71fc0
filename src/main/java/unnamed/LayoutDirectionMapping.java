/*
 * Maps LayoutDirectionKind ordinals to fixed case numbers, Ltr 1 and Rtl 2, so switches keep
 * working if the enum is reordered.
 */
package unnamed;

public abstract class LayoutDirectionMapping {
    // Ordinal lookup table used by switches over LayoutDirectionKind.
    public static final int[] $SwitchMap$unnamed$LayoutDirectionKind;

    static {
        int[] ordinals = new int[LayoutDirectionKind.values().length];
        // NoSuchFieldError is caught so a constant missing at run time leaves its slot 0.
        try {
            ordinals[LayoutDirectionKind.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutDirectionKind.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDirectionKind = ordinals;
    }
}
