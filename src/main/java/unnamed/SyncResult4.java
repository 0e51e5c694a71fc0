/*
 * Three result values, SUCCESS, TEMPORARY_FAILURE and REJECTED, with a Kotlin EnumEntries list
 * built once for getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncResult4 {
    SUCCESS,
    TEMPORARY_FAILURE,
    REJECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
