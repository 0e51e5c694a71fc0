/*
 * Maps enum ordinals to small case numbers for switches over LayoutPhase and ParentUsage.
 * Measuring and InMeasureBlock map to 1, LayingOut and InLayoutBlock map to 2, and every other
 * constant stays 0.
 */
package unnamed;

public abstract class LayoutPhaseSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayoutPhase;
    public static final int[] $SwitchMap$unnamed$ParentUsage;

    static {
        int[] phases = new int[LayoutPhase.values().length];
        // Each store catches NoSuchFieldError, so a constant that is absent at run time leaves its
        // slot 0 and class initialisation does not fail.
        try {
            phases[LayoutPhase.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[LayoutPhase.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutPhase = phases;
        int[] usages = new int[ParentUsage.values().length];
        try {
            usages[ParentUsage.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[ParentUsage.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ParentUsage = usages;
    }
}
