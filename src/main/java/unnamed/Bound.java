/*
 * Two-constant enum whose entries list is built once when the class loads and is returned by
 * getEntries.
 */
package unnamed;

public enum Bound {
    Min,
    Max;

    private static final EnumEntries2 ENTRIES = EnumEntries.of(values());

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}
