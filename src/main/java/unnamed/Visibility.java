/*
 * Two-valued visibility choice whose constants are also exposed as a cached entries list.
 */
package unnamed;

public enum Visibility {
    PUBLIC,
    APP_PRIVATE;

    private static final EnumEntries2 $ENTRIES = EnumEntries.of(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
