/*
 * Lookup tables that map the ordinals of RedirectOutcome and FocusStatus to case numbers 1 to 4,
 * for use by switch statements. Both arrays are sized from values() and filled once in the static
 * initializer. Any ordinal not assigned below stays 0. Each assignment catches NoSuchFieldError,
 * so a constant missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class StateMappings {
    public static final int[] $SwitchMap$unnamed$RedirectOutcome;
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        int[] redirectOrder = new int[RedirectOutcome.values().length];
        try {
            redirectOrder[RedirectOutcome.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            redirectOrder[RedirectOutcome.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            redirectOrder[RedirectOutcome.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            redirectOrder[RedirectOutcome.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RedirectOutcome = redirectOrder;
        int[] focusOrder = new int[FocusStatus.values().length];
        try {
            // FocusStatus maps Active to 1, Captured to 2, ActiveParent to 3 and Inactive to 4,
            // independent of the declared ordinal order.
            focusOrder[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusOrder[FocusStatus.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusOrder[FocusStatus.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusOrder[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = focusOrder;
    }
}
