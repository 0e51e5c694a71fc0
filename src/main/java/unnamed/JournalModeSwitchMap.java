/*
 * Maps SqliteJournalMode ordinals to case numbers: TRUNCATE is 1, WRITE_AHEAD_LOGGING is 2 and
 * other constants are 0. A constant that is missing at run time is skipped through the caught
 * NoSuchFieldError.
 */
package unnamed;

public abstract class JournalModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SqliteJournalMode;

    static {
        int[] map = new int[SqliteJournalMode.values().length];
        try {
            map[SqliteJournalMode.TRUNCATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SqliteJournalMode.WRITE_AHEAD_LOGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SqliteJournalMode = map;
    }
}
