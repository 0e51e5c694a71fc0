package unnamed;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayoutDirection;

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
