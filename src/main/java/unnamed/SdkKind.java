package unnamed;

import kotlin.enums.EnumEntries;

public enum SdkKind {
    SDK,
    SYSTEM,
    ASSISTANT;

    private static final EnumEntries $ENTRIES = EnumEntryLists.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
