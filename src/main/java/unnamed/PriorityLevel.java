/*
 * Three priority levels, each carrying the lowercase string that getWireValue returns.
 */
package unnamed;

public enum PriorityLevel {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    /**
     * Built once from values(), so the entries follow declaration order: LOW, MEDIUM, HIGH.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.of(values());
    private final String wireValue;

    PriorityLevel(String wireValue) {
        this.wireValue = wireValue;
    }

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    public final String getWireValue() {
        return wireValue;
    }
}
