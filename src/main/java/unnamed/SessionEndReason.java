package unnamed;

public enum SessionEndReason {
    MANUAL,
    LOGOUT,
    SESSION_EXPIRED,
    LOGIN_RESTORE,
    BACKGROUND_BEST_EFFORT;

    /**
     * The entries list is built once from values() when the class loads and is shared by every
     * caller.
     */
    private static final /* synthetic */ EnumEntryList $ENTRIES = EnumEntryLists.of(SessionEndReason.values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
