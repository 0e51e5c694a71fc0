/*
 * Presents a BackingCollection as a Set: iteration goes through a SparseArrayEntryIterator over
 * it, and size() is passed straight to it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class BackedCollectionSet extends AbstractSet {

    public final BackingCollection backing;

    public BackedCollectionSet(BackingCollection backingMap) {
        this.backing = backingMap;
    }

    @Override
    public final Iterator iterator() {
        return new SparseArrayEntryIterator(this.backing);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
