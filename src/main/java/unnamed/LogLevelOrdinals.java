/*
 * Filled once when the class loads: Verbose gets 1, Debug 2, and so on up to Assert 6, and any
 * ordinal left unassigned stays 0.
 */
package unnamed;

// Maps each severity's ordinal to its case index in switch statements
public abstract class LogLevelOrdinals {
    public static final int[] $SwitchMap$unnamed$LogSeverity;

    static {
        int[] ordinals = new int[LogSeverity.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves only its own slot at 0, and the rest still fill.
        try {
            ordinals[LogSeverity.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverity.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverity.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverity.Warn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverity.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogSeverity.Assert.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LogSeverity = ordinals;
    }
}
