package unnamed;

import kotlin.enums.EnumEntries;

public enum SyncResult4 {
    SUCCESS,
    TEMPORARY_FAILURE,
    REJECTED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
