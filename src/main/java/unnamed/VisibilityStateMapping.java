/*
 * Lookup table from VisibilityPhase ordinals to switch case numbers 1 to 3 for Visible, PreEnter
 * and PostExit; any other phase stays 0.
 */
package unnamed;

public abstract class VisibilityStateMapping {
    public static final int[] $SwitchMap$unnamed$VisibilityPhase;

    static {
        int[] ordinals = new int[VisibilityPhase.values().length];
        // Each entry is filled separately, so a constant missing at runtime skips only its own
        // slot.
        try {
            ordinals[VisibilityPhase.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisibilityPhase.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisibilityPhase.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VisibilityPhase = ordinals;
    }
}
