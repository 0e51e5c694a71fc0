/*
 * Five check states from Checking to Skipped, with entries built once from values().
 */
package unnamed;

public enum CheckStatus2 {
    Checking,
    Pass,
    Warning,
    Fail,
    Skipped;

    private static final jk3 $ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
