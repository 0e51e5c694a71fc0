package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The two ends of a range.
 */
public enum Bound {
    Min,
    Max;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries ENTRIES = EnumEntries.of(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
