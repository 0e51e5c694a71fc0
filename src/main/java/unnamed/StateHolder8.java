/*
 * Holds two observable states for one screen: categoryState, which starts from the empty-list
 * holder, and state, which starts as null. SAVER pairs a provider and a reader to persist the
 * holder.
 */
package unnamed;

public final class StateHolder8 {
    public static final SerialCodec SAVER = CloseableUtils2.create(new IndexedProvider(25), new IndexedReader(23));
    public final ParcelableMutableState categoryState;
    public StateDelegate delegate;
    public final ParcelableMutableState state = RememberedState.create((Object) null);

    public StateHolder8() {
        this.categoryState = RememberedState.create(EmptyListHolder.INSTANCE);
    }

    /**
     * Returns null until a Selection2 has been stored. Any other stored type fails the cast.
     */
    public final Selection2 getState() {
        return (Selection2) this.state.getValue();
    }
}
