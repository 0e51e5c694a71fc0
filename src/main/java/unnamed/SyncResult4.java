package unnamed;

public enum SyncResult4 {
    SUCCESS,
    TEMPORARY_FAILURE,
    REJECTED;

    private static final jk3 $ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
