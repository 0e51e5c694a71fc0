/*
 * Exposes one shared constant, a default index that the static initializer sets to zero.
 */
package unnamed;

public abstract class BaseConfig extends BaseResources {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
