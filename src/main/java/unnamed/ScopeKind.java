/*
 * Three scope kinds; entries lists them in declaration order.
 */
package unnamed;

public enum ScopeKind {
    CAMERA,
    SCOPE,
    THREAD;

    private static final EnumEntries2 entries = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
