/*
 * Lists the app's four screens in declared order, HOME to RESULT; getEntries returns one
 * EnumEntries built from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppScreen {
    HOME,

    FRAME_SELECTION,
    FILTER,
    RESULT;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
