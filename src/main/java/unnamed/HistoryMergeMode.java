package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Entries follow declaration order. Reordering them changes the ordinals and the order of
 * getEntries.
 */
public enum HistoryMergeMode {
    MergeIfPossible,
    ClearHistory,
    NeverMerge;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
