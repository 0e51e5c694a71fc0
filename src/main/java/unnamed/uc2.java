/*
 * Three coroutine state constants, with their entries list built once from values().
 */
package unnamed;

public enum uc2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final jk3 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
