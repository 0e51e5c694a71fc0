package unnamed;

public enum BoothState {
    IDLE,
    CONNECTING,
    PREVIEW,
    COUNTDOWN,
    CAPTURING,
    PROCESSING,
    ERROR,
    NONE;

    /**
     * Built once from values(), so getEntries never copies the array per call.
     */
    private static final EnumEntries2 ENTRIES = EnumEntriesFactory.of(values());
    public static final BoothStateCompanion Companion = new BoothStateCompanion();

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}
