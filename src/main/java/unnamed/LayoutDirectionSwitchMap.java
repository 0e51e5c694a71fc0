/*
 * Table mapping each Easing ordinal to a switch case: 1 for Ltr, 2 for Rtl, and 0 for any other
 * constant.
 */
package unnamed;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Easing;

    static {
        int[] map = new int[Easing.values().length];
        try {
            map[Easing.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Easing.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Easing = map;
    }
}
