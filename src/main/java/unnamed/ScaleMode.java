package unnamed;

public enum ScaleMode {
    FILL,
    FIT;

    private static final EnumEntryList ENTRIES;

    static {
        // Built once at class load from values(), so entries keep declaration order: FILL, then
        // FIT.
        EnumEntryList entries = EnumEntriesFactory.create(values());
        ENTRIES = entries;
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
