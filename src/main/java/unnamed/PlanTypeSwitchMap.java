/*
 * Maps PlanType ordinals to switch case numbers: PHOTOBOOTH gets 1, PHOTOGRAPHER gets 2, and other
 * slots stay 0.
 */
package unnamed;

public abstract class PlanTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PlanType;

    static {
        int[] iArr = new int[PlanType.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 instead of failing class initialisation if
        // a constant is absent at run time.
        try {
            iArr[PlanType.PHOTOBOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlanType.PHOTOGRAPHER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$PlanType = iArr;
    }
}
