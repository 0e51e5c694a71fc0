/*
 * Three modes. ENTRIES wraps values() once, and getEntries returns that same object.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff;

    private static final jk3 ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return ENTRIES;
    }
}
