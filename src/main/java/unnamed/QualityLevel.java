/*
 * Three quality levels, FULL to MINIMAL, with their entries exposed through getEntries.
 */
package unnamed;

public enum QualityLevel {

    FULL,

    REDUCED,

    MINIMAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
