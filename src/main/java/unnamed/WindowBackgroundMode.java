package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum WindowBackgroundMode {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE;

    /**
     * The entries list is built once from values() and returned on every getEntries call.
     */
    private static final jk3 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
