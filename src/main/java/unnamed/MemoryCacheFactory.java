/*
 * Decides how much memory an in-memory cache may use and builds that cache together with its
 * backend. The constructor picks a share of the app's heap class. buildCache turns that share into
 * a byte size and wraps the resulting cache with the backend in a MemoryCacheHolder.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class MemoryCacheFactory {

    public final Context context;
    public double  memoryFraction;
    public int     fixedCacheSize;
    public final boolean useMemoryCache;
    public final boolean useLeastRecentPolicy;

    public MemoryCacheFactory(final Context context) {

        super();
        this.context       = context;
        final Bitmap.Config defaultConfig = BitmapDefaults.DEFAULT_CONFIG;
        // The default share of the app heap is 20%, lowered to 15% on low-RAM devices. If the
        // service lookup or the check throws, 20% stays.
        double fraction    = 0.2D;
        try {

            final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            // Throws NullPointerException when the service is missing, which the catch below
            // treats like any other failure.
            activityManager.getClass();

            if (activityManager.isLowRamDevice()) {
                fraction   = 0.15D;
            }
        } catch (final Exception ignore) {

        }
        this.memoryFraction = fraction;
        this.useMemoryCache = true;
        this.useLeastRecentPolicy = true;
    }

    public final MemoryCacheHolder buildCache() {

        int            poolSize;
        final CacheBackend cacheBackend = useLeastRecentPolicy
                ? new BitmapPoolCache(12, false) : new ArrayPoolBackend(24);
        final MemoryCache memoryCache;

        if (useMemoryCache) {

            final double fraction = this.memoryFraction;
            if (fraction > 0.0D) {

                final Context context = this.context;
                final Bitmap.Config defaultConfig = BitmapDefaults.DEFAULT_CONFIG;
                int appMemoryClass;
                try {

                    final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                    activityManager.getClass();
                    int memoryClass;
                    // apps that request a large heap use the larger memory class
                    if ((context.getApplicationInfo().flags & 1048576) != 0) {

                        memoryClass     = activityManager.getLargeMemoryClass();
                    } else {

                        memoryClass     = activityManager.getMemoryClass();
                    }

                    appMemoryClass      = memoryClass;
                } catch (final Exception ignore) {

                    // Falls back to a 256 MB memory class when the heap class cannot be read.
                    appMemoryClass      = 256;
                }

                // The memory class is in megabytes, so multiplying by 1024 * 1024 gives bytes. For
                // example, 0.2 * 256 * 1048576 = 53,687,091.2, which truncates to 53,687,091.
                poolSize                = (int)(fraction * appMemoryClass * 1024.0D * 1024.0D);
            } else {

                // A share of zero or less switches to the fixed size, which stays 0 unless a
                // caller sets it.
                poolSize                = this.fixedCacheSize;
            }

            // A size of zero or less, from a zero fixed size or a product that truncates to 0,
            // builds a MultiTypeHolder instead of a size-bounded SerialCodec.
            if (poolSize > 0) {

                memoryCache             = new SerialCodec(poolSize, cacheBackend);
            } else {

                memoryCache             = new MultiTypeHolder(cacheBackend, 22);
            }
        } else {

            memoryCache                 = new MultiTypeHolder(cacheBackend, 22);
        }

        return new MemoryCacheHolder(memoryCache, cacheBackend);
    }
}
