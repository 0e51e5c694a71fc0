/*
 * Two constants, Width then Height, plus an entries value built once by duc.a from values().
 */
package unnamed;

public enum SizeDimension {
    Width,
    Height;

    private static final jk3 entries = duc.a(values());

    public static jk3 getEntries() {
        return entries;
    }
}
