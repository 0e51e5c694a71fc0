package unnamed;

import kotlin.enums.EnumEntries;

/**
 * Enumeration for different shutter triggering methods.
 */
public enum ShutterTrigger {
    /** Triggered by tapping the screen directly */
    SCREEN_TAP,
    /** Triggered by the shutter button */
    SHUTTER_BUTTON,
    /** Triggered automatically */
    AUTO;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /** Returns all enum entries in definition order */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
