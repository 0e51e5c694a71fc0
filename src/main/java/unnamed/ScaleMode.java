/*
 * Two scaling modes, FILL and FIT, whose entries list is built once from values() during class
 * initialization.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScaleMode {
    FILL,
    FIT;

    private static final EnumEntries ENTRIES;

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        ENTRIES = entries;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
