package unnamed;

import kotlin.enums.EnumEntries;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR;

    /**
     * Built once from values(); getEntries returns this same object.
     */
    private static final EnumEntries $ENTRIES = duc.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
