package unnamed;

import kotlin.enums.EnumEntries;

public enum PrinterAvailability {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE;

    /**
     * Built once from values(); getEntries always returns this same instance.
     */
    private static final EnumEntries ENTRIES = duc.a(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
