/*
 * Three history merge choices, plus an entries list built once from values() and returned as is.
 */
package unnamed;

public enum HistoryMergeMode {
    MergeIfPossible,
    ClearHistory,
    NeverMerge;

    private static final EnumEntries2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
