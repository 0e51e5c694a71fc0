/*
 * Lists five threat kinds in a fixed order; getEntries returns the EnumEntries built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SecurityThreat {
    ROOT_DETECTED,
    MAGISK_DETECTED,
    DEBUGGER_ATTACHED,
    EMULATOR_DETECTED,
    TEST_BUILD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
