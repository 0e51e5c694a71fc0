/*
 * Holds one shared Lazy value that HOLDER_INITIALIZER creates on first access.
 */
package unnamed;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Lazy lazyValue = LazyFactory.lazy(LazyMode.PUBLICATION, LazyInitializers.HOLDER_INITIALIZER);
}
