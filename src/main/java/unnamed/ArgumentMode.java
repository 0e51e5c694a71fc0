/*
 * Two constants, and $ENTRIES is computed once from values() when the class loads.
 */
package unnamed;

public enum ArgumentMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final jk3 $ENTRIES = duc.a(values());
}
