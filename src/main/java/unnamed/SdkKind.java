/*
 * Three kinds, SDK, SYSTEM and ASSISTANT; getEntries returns one list built from values() at class
 * load.
 */
package unnamed;

public enum SdkKind {
    SDK,
    SYSTEM,
    ASSISTANT;

    private static final EnumEntries2 $ENTRIES = EnumEntryLists.create(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
