package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum ScaleMode {
    FILL,
    FIT;

    private static final EnumEntryList ENTRIES;

    static {
        // Built once at class load from values(), so entries keep declaration order: FILL, then
        // FIT.
        EnumEntryList entries = EnumEntriesKt.enumEntries(values());
        ENTRIES = entries;
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
