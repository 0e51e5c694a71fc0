package unnamed;

import kotlin.enums.EnumEntries;

/**
 * Declared in order from most to least available memory, so ordinal comparisons follow that order.
 */
public enum MemoryLevel {
    ABUNDANT,
    MODERATE,
    INSUFFICIENT;

    private static final EnumEntries $ENTRIES = EnumEntries.of(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
