package unnamed;

/**
 * Screens of the app, in declaration order.
 */
public enum AppScreen {
    HOME,

    FRAME_SELECTION,
    FILTER,
    RESULT;

    private static final EnumEntries2 $ENTRIES;

    static {
        $ENTRIES = EnumEntriesFactory.of(values());
    }

    /**
     * The entries are built once, at class load, from values().
     */
    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
