/*
 * Three mouse buttons, with a cached entries list returned by getEntries.
 */
package unnamed;

public enum ClickButton {
    Left,
    Middle,
    Right;

    private static final EnumEntries2 $ENTRIES = EnumEntries.a(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
