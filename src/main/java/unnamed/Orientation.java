package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum Orientation {
    Portrait,
    Landscape;

    private static final jk3 $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Always returns the same list, built once from values().
     */
    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
