/*
 * Puts one range of count items, keyed by keyFactory and drawn by content, into a holder built at
 * construction; getRanges returns that same holder on each call.
 */
package unnamed;

public final class ListItemProvider extends RangeSource {
    public final TypedHolder storage;

    public ListItemProvider(ComposableContent content, Function1 keyFactory, int count) {
        TypedHolder typedHolder = new TypedHolder(5, (byte) 0);
        typedHolder.addRange(count, new KeyValuePair(keyFactory, content));
        this.storage = typedHolder;
    }

    @Override
    public final TypedHolder getRanges() {
        return this.storage;
    }
}
