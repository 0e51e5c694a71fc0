package unnamed;

public enum PrinterAvailability {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE;

    /**
     * Built once from values(); getEntries always returns this same instance.
     */
    private static final EnumEntries2 ENTRIES = duc.a(values());

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}
