/*
 * Carries one load error's details and, when given a listener, replays them as a single
 * onLoadError call.
 */
package unnamed;

import java.io.IOException;

public final class ResultDispatcher2 implements ResultConsumer {
    public final EventPair pair;
    public final EventOrigin origin;
    public final CacheEntry cacheEntry;
    public final IOException error;
    public final boolean fromCache;

    public ResultDispatcher2(EventPair pair, EventOrigin origin, CacheEntry cacheEntry, IOException error, boolean fromCache) {
        this.pair = pair;
        this.origin = origin;
        this.cacheEntry = cacheEntry;
        this.error = error;
        this.fromCache = fromCache;
    }

    /**
     * The listener must be a LoadListener; the stored pair is split into its first and second
     * values as separate arguments.
     */
    @Override
    public final void accept(Object listener) {
        ((LoadListener) listener).onLoadError(this.pair.first, this.pair.second, this.origin, this.cacheEntry, this.error, this.fromCache);
    }
}
