package unnamed;

public enum CursorMode {
    None,
    Selection,
    Cursor;

    /**
     * The entries list is built once from values() when the class loads and is shared by every
     * caller.
     */
    private static final /* synthetic */ EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
