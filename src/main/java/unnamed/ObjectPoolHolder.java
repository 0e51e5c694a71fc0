/*
 * Holds one shared static SizedPool, created with argument 10 when the class loads.
 */
package unnamed;

public abstract class ObjectPoolHolder {
    public static final SizedPool pool = new SizedPool(10);

    static {
        PoolDefaults defaults = PoolDefaults.INSTANCE;
    }
}
