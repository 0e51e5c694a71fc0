/*
 * Three status values; getEntries returns one object built from values() once.
 */
package unnamed;

public enum ModelStatus {
    CHECKING,
    AVAILABLE,
    LOCAL_ONLY;

    private static final jk3 ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return ENTRIES;
    }
}
