/*
 * Coroutine context element that carries a dispatcher. Every instance reports the same static Key,
 * and the lookup and combination operations delegate to Alpha.
 */
package unnamed;

public final class WrappedContextElement implements KeyedItem {
    public static final IndexedKey Key = new IndexedKey(8);
    public final CoroutineDispatcherBase dispatcher;

    public WrappedContextElement(CoroutineDispatcherBase coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    /**
     * Applies the function to the accumulator and this element, which is the only element to fold
     * over.
     */
    @Override
    public final Object fold(Object obj, BinaryLambda binaryFunction) {
        return binaryFunction.invoke(obj, this);
    }

    /**
     * get, minusKey and plus all delegate to Alpha, passing this element and the given key or
     * context.
     */
    @Override
    public final KeyedItem get(ContextKey key) {
        return Alpha.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return Alpha.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Alpha.plus(this, coroutineContext);
    }
}
