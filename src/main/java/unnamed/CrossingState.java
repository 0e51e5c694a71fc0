/*
 * Three states (crossed, not crossed, collapsed), with their entries list built once and cached.
 */
package unnamed;

public enum CrossingState {

    CROSSED,

    NOT_CROSSED,

    COLLAPSED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
