/*
 * Static table mapping DeclarationMode ordinals to case numbers, IMPLICIT to 1 and EXPLICIT to 2,
 * for switches on that enum. A constant missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class ModeSwitchMap3 {

    public static final int[] $SwitchMap$unnamed$DeclarationMode;

    static {
        int[] iArr = new int[DeclarationMode.values().length];
        try {
            iArr[DeclarationMode.IMPLICIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DeclarationMode.EXPLICIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$DeclarationMode = iArr;
    }
}
