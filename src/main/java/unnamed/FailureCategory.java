/*
 * Five failure categories, plus a cached entries list and a companion.
 */
package unnamed;

public enum FailureCategory {
    QUOTA,
    PLAN,
    NETWORK,
    ASSET,
    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FailureCategoryCompanion Companion = new FailureCategoryCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
