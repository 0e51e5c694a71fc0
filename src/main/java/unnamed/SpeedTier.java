package unnamed;

import kotlin.enums.EnumEntries;

public enum SpeedTier {
    HIGH_SPEED,
    SUPER_SPEED,
    UNKNOWN;

    /**
     * Built once from values(), so each call to getEntries returns the same instance.
     */
    private static final EnumEntries entries = EnumEntries.of(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
