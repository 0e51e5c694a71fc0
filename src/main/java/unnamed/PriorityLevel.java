package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriorityLevel {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lowercase string for each level, e.g. HIGH maps to "high".
     */
    private final String wireValue;

    PriorityLevel(String wireValue) {
        this.wireValue = wireValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWireValue() {
        return wireValue;
    }
}
