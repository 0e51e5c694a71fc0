/*
 * Three printer availability states. ENTRIES wraps values() once, so getEntries always returns
 * that same EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrinterAvailability {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
