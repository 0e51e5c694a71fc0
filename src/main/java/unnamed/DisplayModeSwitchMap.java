/*
 * Maps each DisplayMode ordinal to a switch case number (FULL 1, REDUCED 2, MINIMAL 3). The
 * NoSuchFieldError guards leave 0 for any constant that is absent at run time.
 */
package unnamed;

public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        try {
            map[DisplayMode.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayMode.REDUCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayMode.MINIMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = map;
    }
}
