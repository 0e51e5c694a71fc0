/*
 * Two backoff strategies, with their entry list built once and cached.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR;

    private static final EnumEntries2 $ENTRIES = duc.a(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
