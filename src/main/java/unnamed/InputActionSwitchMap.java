/*
 * Static table mapping InputAction ordinals to case numbers: StartInput 1, StopInput 2,
 * ShowKeyboard 3, HideKeyboard 4, so switches on that enum can use ints. A constant absent at run
 * time is skipped through the caught NoSuchFieldError, and its slot stays 0.
 */
package unnamed;

public abstract class InputActionSwitchMap {

    public static final int[] $SwitchMap$unnamed$InputAction;

    static {
        int[] iArr = new int[InputAction.values().length];
        try {
            iArr[InputAction.StartInput.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InputAction.StopInput.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InputAction.ShowKeyboard.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InputAction.HideKeyboard.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$InputAction = iArr;
    }
}
