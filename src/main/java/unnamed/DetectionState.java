package unnamed;

public enum DetectionState {
    DETECTED,
    LOCKED_FALLBACK;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntryFactory.of(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
