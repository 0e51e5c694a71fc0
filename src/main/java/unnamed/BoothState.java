/*
 * Enumerates eight booth states, from idle through connecting, preview, countdown, capture and
 * processing, plus error and none.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BoothState {
    IDLE,
    CONNECTING,
    PREVIEW,
    COUNTDOWN,
    CAPTURING,
    PROCESSING,
    ERROR,
    NONE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final BoothStateCompanion Companion = new BoothStateCompanion();

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
