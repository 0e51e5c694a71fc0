/*
 * Portrait and landscape, with the entries built once from values() by duc.a.
 */
package unnamed;

public enum Orientation {
    Portrait,
    Landscape;

    private static final jk3 $ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
