/*
 * Enum of three thumb parts, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package unnamed;

public enum ThumbPart {
    ENDTHUMB,
    STARTTHUMB,
    TRACK;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
