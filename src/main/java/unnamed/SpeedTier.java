/*
 * Three speed tiers; entries is built once from values() at enum initialization and shared by
 * every getEntries call.
 */
package unnamed;

public enum SpeedTier {
    HIGH_SPEED,
    SUPER_SPEED,
    UNKNOWN;

    private static final EnumEntries2 entries = EnumEntries.of(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
