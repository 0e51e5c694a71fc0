package unnamed;

import kotlin.enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    APP_PRIVATE;

    /**
     * Built once from values(), so getEntries does not copy the array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntries.of(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
