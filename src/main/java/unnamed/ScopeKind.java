package unnamed;

import kotlin.enums.EnumEntries;

public enum ScopeKind {
    CAMERA,
    SCOPE,
    THREAD;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
