/*
 * Lifecycle states ordered by declaration, so isAtLeast compares positions:
 * STARTED.isAtLeast(CREATED) is true, while CREATED.isAtLeast(RESUMED) is false.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        lifecycleState.getClass();
        return compareTo(lifecycleState) >= 0;
    }
}
