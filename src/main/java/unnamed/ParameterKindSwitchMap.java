/*
 * Maps each ParameterKind ordinal to a fixed case number from 1 to 4, for use in switch
 * statements. Each try skips a constant that is missing at runtime, which leaves its slot at 0,
 * like any unlisted slot.
 */
package unnamed;

public abstract class ParameterKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ParameterKind;

    static {
        int[] iArr = new int[ParameterKind.values().length];
        try {
            iArr[ParameterKind.INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ParameterKind.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ParameterKind.EXTENSION_RECEIVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ParameterKind.VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ParameterKind = iArr;
    }
}
