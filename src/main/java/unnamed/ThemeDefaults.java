/*
 * Holds one shared CacheEntry built from 1 and a ServiceLocatorSupplier made with 23.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final CacheEntry defaultSpec = new CacheEntry(1, new ServiceLocatorSupplier(23));
}
