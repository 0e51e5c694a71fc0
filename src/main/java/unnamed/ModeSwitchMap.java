/*
 * Filled once when the class loads: ADVANCED maps to 1, GALLERY to 2, and every other mode stays
 * 0. A NoSuchFieldError is swallowed, so a missing constant just leaves its slot at 0.
 */
package unnamed;

// Maps ScreenMode ordinals to switch case indices.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScreenMode;

    static {
        int[] ordinals = new int[ScreenMode.values().length];
        try {
            ordinals[ScreenMode.ADVANCED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenMode.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ScreenMode = ordinals;
    }
}
