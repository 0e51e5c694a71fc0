/*
 * Lists seven states in fixed order. getEntries returns a single list built from values() when the
 * class loads.
 */
package unnamed;

public enum ko7 {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
