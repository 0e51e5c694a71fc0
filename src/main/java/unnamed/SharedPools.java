/*
 * Provides two static buffer pools, created once at class initialisation, whose configs differ
 * only in the first argument, 15 versus 16.
 */
package unnamed;

public abstract class SharedPools {
    public static final BufferPool smallPool;
    public static final BufferPool largePool;

    static {
        final CacheConfig3 smallConfig = new CacheConfig3(15, (byte)0);
        smallPool = new BufferPool(0, smallConfig);
        final CacheConfig3 largeConfig = new CacheConfig3(16, (byte)0);
        largePool = new BufferPool(0, largeConfig);
    }
}
