/*
 * Computes a value lazily, once, with double-checked locking, and hands the same value to every
 * later caller.
 */
package unnamed;

public final class MemoizingProvider implements Provider3 {
    /**
     * Compared by identity, so a null from the initializer is stored and not recomputed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = MemoizingProvider.UNINITIALIZED;
    public volatile Provider3 initializer;

    public MemoizingProvider(Provider3 initializer) {
        this.initializer = initializer;
    }

    /**
     * The volatile read lets later calls skip the lock. The initializer runs at most once and is
     * then cleared. If it throws, value stays UNINITIALIZED and the next get tries again.
     */
    @Override // unnamed.Provider3
    public final Object get() {
        Object v = this.value;
        if (v == MemoizingProvider.UNINITIALIZED) {
            synchronized (this) {
                v = this.value;
                if (v == MemoizingProvider.UNINITIALIZED) {
                    v = this.initializer.get();
                    this.value = v;
                    // Cleared only after value is set, so a thread that still sees UNINITIALIZED
                    // under the lock also still sees the initializer.
                    this.initializer = null;
                }
            }
        }
        return v;
    }
}
