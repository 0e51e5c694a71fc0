/*
 * Builds one static CacheEntry at class load, passing 0 and a DefaultValueProvider2 made from 14.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final CacheEntry defaultConfig;

    static {
        DefaultValueProvider2 defaultValueProvider2 = new DefaultValueProvider2(14);
        defaultConfig = new CacheEntry(0, defaultValueProvider2);
    }
}
