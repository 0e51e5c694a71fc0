/*
 * Three output modes; their entries list is built once from values().
 */
package unnamed;

public enum OutputFormat {
    PRETTY,
    DEBUG,
    NONE;

    private static final EnumEntryList $ENTRIES = EnumEntries2.entriesOf(values());
}
