/*
 * Abstract base type that passes zero to its parent constructor and publishes a flags constant
 * fixed at zero.
 */
package unnamed;

public abstract class BaseDefaultsHolder extends Binder2 implements ServiceInterface {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseDefaultsHolder() {
        super(0);
    }
}
