/*
 * Bundles an Android Context with mutable state: config, cache, pending operation, enabled flag,
 * delegate and store; only the context comes from the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public final ContextConfig defaultConfig = ContextConfig.DEFAULT;
    public CacheEntry cache;
    public PendingOperation pending;
    public boolean enabled;
    public Handler3 delegate;
    public StoreRef store;

    public ContextHolder(Context context2) {
        this.context = context2;
    }
}
