/*
 * Three memory grades from ABUNDANT to INSUFFICIENT, with an entries list built once from
 * values().
 */
package unnamed;

public enum MemoryLevel {
    ABUNDANT,
    MODERATE,
    INSUFFICIENT;

    private static final EnumEntries2 $ENTRIES = EnumEntries.of(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
