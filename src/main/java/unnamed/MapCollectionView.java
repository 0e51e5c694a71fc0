/*
 * A set view backed by a HashMapBuilder with no storage of its own. Size, emptiness, clear,
 * lookups and removals go straight to the map, and iteration uses a BuilderIterator in mode 0 for
 * entries or mode 1 for keys. Both views refuse additions. Bulk removals call checkMutable on the
 * map first and then use the superclass algorithm.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Kind 0 views the map's entries, any other kind its keys.
public final class MapCollectionView extends MutableSetBase {
    public final int kind;
    public final HashMapBuilder backingMap;

    public MapCollectionView(HashMapBuilder backingMap, int kind) {
        super(0);
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) element;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.backingMap.entryCount;
            default:
                return this.backingMap.entryCount;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.backingMap.clear();
                return;
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        HashMapBuilder mapBuilder = this.backingMap;
        switch (this.kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                int i = mapBuilder.indexOfKey(entry.getKey());
                if (i < 0) {
                    return false;
                }
                Object[] objArr = mapBuilder.valuesArray;
                objArr.getClass();
                return ObjectsUtil.areEqual(objArr[i], entry.getValue());
            default:
                return mapBuilder.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                return this.backingMap.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.backingMap.isEmpty();
            default:
                return this.backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new BuilderIterator(this.backingMap, 0);
            default:
                return new BuilderIterator(this.backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        HashMapBuilder mapBuilder = this.backingMap;
        switch (this.kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                mapBuilder.checkMutable();
                int i = mapBuilder.indexOfKey(entry.getKey());
                if (i < 0) {
                    return false;
                }
                Object[] objArr = mapBuilder.valuesArray;
                objArr.getClass();
                if (!ObjectsUtil.areEqual(objArr[i], entry.getValue())) {
                    return false;
                }
                mapBuilder.removeAt(i);
                return true;
            default:
                mapBuilder.checkMutable();
                int i2 = mapBuilder.indexOfKey(element);
                if (i2 < 0) {
                    return false;
                }
                mapBuilder.removeAt(i2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.backingMap.checkMutable();
                return super.removeAll(collection);
            default:
                collection.getClass();
                this.backingMap.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.backingMap.checkMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                this.backingMap.checkMutable();
                return super.retainAll(collection);
        }
    }
}
