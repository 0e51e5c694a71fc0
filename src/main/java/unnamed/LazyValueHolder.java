/*
 * Supplies a local value by running the factory on the first read and returning that same value on
 * every later read; the locals argument is ignored.
 */
package unnamed;

public final class LazyValueHolder implements LocalValueProvider {

    public final SynchronizedLazy lazyValue;

    public LazyValueHolder(Function0 factory) {
        lazyValue = new SynchronizedLazy(factory);
    }

    @Override
    public final Object readValue(CompositionRef locals) {
        return lazyValue.getValue();
    }
}
