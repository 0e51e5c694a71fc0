/*
 * Maps each ImplicitExplicitMode ordinal to a switch case number, IMPLICIT to 1 and EXPLICIT to 2,
 * leaving 0 for any other constant.
 */
package unnamed;

public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ImplicitExplicitMode;

    static {
        int[] is = new int[ImplicitExplicitMode.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            is[ImplicitExplicitMode.IMPLICIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ImplicitExplicitMode.EXPLICIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ImplicitExplicitMode = is;
    }
}
