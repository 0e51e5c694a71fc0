/*
 * Creates one shared CacheEntry at class load, from CacheConfig2(16) and zero.
 */
package unnamed;

public abstract class CacheDefaults {
    public static final CacheEntry defaultCache;

    static {
        CacheConfig2 config = new CacheConfig2(16);
        CacheEntry cache = new CacheEntry(0, config);
        defaultCache = cache;
    }
}
