/*
 * Maps EnterExitState ordinals to switch case numbers: Visible 1, PreEnter 2, PostExit 3. A
 * constant missing at run time keeps 0 because NoSuchFieldError is caught.
 */
package unnamed;

public abstract class TransitionStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$EnterExitState;

    static {
        int[] is = new int[EnterExitState.values().length];
        try {
            is[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EnterExitState = is;
    }
}
