/*
 * Read-only list view over the owner's map state that pairs state.c.L and state.d elements by
 * index into immutable entries; its size follows state.d.
 */
package unnamed;

import java.util.AbstractMap;

public final class PairListView extends AbstractListView {
    public final MapEntrySetView owner;

    public PairListView(MapEntrySetView owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object get(int index) {
        MapState state = this.owner.map;
        return new AbstractMap.SimpleImmutableEntry(state.c.L.get(index), state.d.get(index));
    }

    @Override
    public final int size() {
        return this.owner.map.d.size();
    }
}
