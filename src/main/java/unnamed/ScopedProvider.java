/*
 * Memoizing Provider that calls its delegate at most once on success, then returns the cached
 * object to every caller. Double-checked locking on the volatile instance keeps later reads
 * lock-free. The UNINITIALIZED sentinel separates "not yet computed" from a legitimately null
 * result.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    /**
     * Returns the argument as-is when it is already scoped, so wrapping twice never nests caches.
     */
    public static Provider scoped(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        // Fast path: once instance differs from the sentinel, no lock is taken.
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // The lock is reentrant, so the delegate may call get() again on the same
                    // thread and store a value first. That inner value is accepted only if it is
                    // the identical object; any other pairing throws.
                    if (obj3 == obj2 || obj3 == obj) {
                        this.instance = obj;
                        // Dropping the delegate after caching lets it be collected and marks that
                        // creation has finished.
                        this.delegate = null;
                    } else {
                        StringBuilder stringBuilder = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        stringBuilder.append(obj3);
                        stringBuilder.append(" & ");
                        stringBuilder.append(obj);
                        stringBuilder.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                }
            }
        }
        return obj;
    }
}
