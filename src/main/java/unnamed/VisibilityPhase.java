/*
 * Enum of the phases PreEnter, Visible and PostExit; its entries list is built once from values()
 * and then reused on every call.
 */
package unnamed;

public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit;

    private static final EnumEntries<VisibilityPhase> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VisibilityPhase> getEntries() {
        return ENTRIES;
    }
}
