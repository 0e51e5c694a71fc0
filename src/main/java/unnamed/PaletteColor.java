package unnamed;

public enum PaletteColor {
    BLUE,
    LILAC,
    LIME;

    /**
     * Built once when the class loads. getEntries() returns the same object on every call.
     */
    private static final EnumEntries2 $ENTRIES = duc.a(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
