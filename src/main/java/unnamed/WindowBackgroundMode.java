/*
 * Three window background modes, with their entries built once from values().
 */
package unnamed;

public enum WindowBackgroundMode {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE;

    private static final jk3 $ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
