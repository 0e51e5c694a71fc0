/*
 * Three levels, WARNING, ERROR and HIDDEN, with a private entries list built once.
 */
package unnamed;

public enum DiagnosticLevel {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
