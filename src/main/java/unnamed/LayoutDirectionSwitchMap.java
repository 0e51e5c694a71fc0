package unnamed;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Easing;
    public static final int[] $SwitchMap$unnamed$LayoutDirection;

    static {
        // Maps each Easing ordinal to a case number: Ltr gives 1 and Rtl gives 2. Any other
        // constant stays 0, and so does one missing at runtime, because NoSuchFieldError is
        // caught.
        int[] map = new int[Easing.values().length];
        try {
            map[Easing.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Easing.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Easing = map;
    }

    static {
        // Maps each LayoutDirection ordinal to a case number, with Ltr as 1 and Rtl as 2. Entries
        // left unset stay 0, and a missing constant is skipped instead of failing class setup.
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$LayoutDirection = mapping;
    }
}
