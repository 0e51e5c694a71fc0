package unnamed;

/**
 * Declared from FULL down to MINIMAL, and getEntries keeps that declaration order.
 */
public enum QualityLevel {

    FULL,

    REDUCED,

    MINIMAL;

    private static final EntryList $ENTRIES = EntryLists.a(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
