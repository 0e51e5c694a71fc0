package unnamed;

/**
 * Declaration order sets each constant's ordinal. RECIPE is last, after BRANDING.
 */
public enum DesignElementKind {
    COLOR,
    TEXTURE,
    TYPOGRAPHY,
    ORNAMENT,
    PATTERN,
    BRANDING, RECIPE;

    private static final EnumEntries2 $ENTRIES;

    static {
        // The entries are built once from values(), in declaration order.
        $ENTRIES = EnumEntriesFactory.of(values());
    }

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
