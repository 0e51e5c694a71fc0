/*
 * Five reasons a session can end, with a read-only entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionEndReason {
    MANUAL,
    LOGOUT,
    SESSION_EXPIRED,
    LOGIN_RESTORE,
    BACKGROUND_BEST_EFFORT;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SessionEndReason.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
