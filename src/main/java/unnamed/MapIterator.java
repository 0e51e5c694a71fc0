/*
 * Walks a CompactHashMap or ArrayMap by slot index, with subclasses supplying keyAt and valueAt to
 * turn an index into the returned element. kind records which constructor ran and selects the
 * branch in next and remove. Each step first compares the map's modCount with expectedModCount and
 * reports concurrent modification on a mismatch, so only this iterator's own remove may change the
 * map during a walk. nextIndex is negative once the walk is exhausted, and lastReturnedIndex is -1
 * when there is nothing to remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class MapIterator implements Iterator {
    /**
     * 0 for CompactHashMap, 1 for the one-argument ArrayMap constructor, 2 for the ArrayMap
     * constructor with the extra byte argument.
     */
    public final int kind;
    /**
     * Snapshot of the map's modCount, advanced by remove so that the iterator's own removal is not
     * reported as concurrent.
     */
    public int expectedModCount;
    /**
     * Slot of the element last handed out by next, or -1 before the first next and after each
     * remove.
     */
    public int lastReturnedIndex;
    public final AbstractMap map;
    /**
     * Slot to return next, or a negative value once no element remains; an empty map starts at -1.
     */
    public int nextIndex;

    public MapIterator(ArrayMap arrayMap, byte b) {
        this.kind = 2;
        this.map = arrayMap;
        this.expectedModCount = arrayMap.modCount;
        this.nextIndex = arrayMap.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    public MapIterator(CompactHashMap compactHashMap) {
        this.kind = 0;
        this.map = compactHashMap;
        this.expectedModCount = compactHashMap.modCount;
        this.nextIndex = compactHashMap.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    public MapIterator(ArrayMap arrayMap) {
        this.kind = 1;
        this.map = arrayMap;
        this.expectedModCount = arrayMap.modCount;
        this.nextIndex = arrayMap.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // All kinds share the same test: any non-negative nextIndex means an element remains.
        switch (this.kind) {
            case 0:
                return this.nextIndex >= 0;
            case 1:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    /**
     * Maps a slot index to the element returned for kind 0.
     */
    public abstract Object keyAt(int i);

    @Override // java.util.Iterator
    public final Object next() {
        // Kind 0 returns keyAt and kinds 1 and 2 return valueAt. Otherwise the three branches run
        // the same checks and advance the same way.
        Object keyAt = null;
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) this.map;
                if (compactHashMap.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        int i = this.nextIndex;
                        this.lastReturnedIndex = i;
                        keyAt = keyAt(i);
                        int i2 = i + 1;
                        // Advances to the next slot, or marks exhaustion when that slot reaches
                        // size. For example, with size 3 and nextIndex 2, next returns slot 2 and
                        // sets nextIndex to -1.
                        this.nextIndex = i2 < compactHashMap.size ? i2 : -1;
                    } else {
                        // Calling next when exhausted goes to
                        // IllegalStateHelper.throwNoSuchElement.
                        IllegalStateHelper.throwNoSuchElement();
                    }
                } else {
                    ColorParams.throwConcurrentModification();
                }
                return keyAt;
            case 1:
                ArrayMap arrayMap = (ArrayMap) this.map;
                if (arrayMap.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        int i3 = this.nextIndex;
                        this.lastReturnedIndex = i3;
                        keyAt = valueAt(i3);
                        int i4 = i3 + 1;
                        this.nextIndex = i4 < arrayMap.size ? i4 : -1;
                    } else {
                        IllegalStateHelper.throwNoSuchElement();
                    }
                } else {
                    ColorParams.throwConcurrentModification();
                }
                return keyAt;
            default:
                ArrayMap arrayMap2 = (ArrayMap) this.map;
                if (arrayMap2.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        int i5 = this.nextIndex;
                        this.lastReturnedIndex = i5;
                        keyAt = valueAt(i5);
                        int i6 = i5 + 1;
                        this.nextIndex = i6 < arrayMap2.size ? i6 : -1;
                    } else {
                        IllegalStateHelper.throwNoSuchElement();
                    }
                } else {
                    ColorParams.throwConcurrentModification();
                }
                return keyAt;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) this.map;
                if (compactHashMap.modCount == this.expectedModCount) {
                    Assertions.check("no calls to next() since the last call to remove()", this.lastReturnedIndex >= 0);
                    // expectedModCount is raised by 32 before the removal. This matches a map
                    // whose removal advances modCount by that step, so the next call sees no
                    // mismatch.
                    this.expectedModCount += 32;
                    int i = this.lastReturnedIndex;
                    Object obj = CompactHashMap.SENTINEL;
                    compactHashMap.remove(compactHashMap.getKeys()[i]);
                    // Steps back one slot so that the entry moving into the removed slot is
                    // visited next. If the removed entry was the last, nextIndex goes from -1 to
                    // -2 and still reads as exhausted.
                    this.nextIndex--;
                    this.lastReturnedIndex = -1;
                    return;
                }
                ColorParams.throwConcurrentModification();
                return;
            case 1:
                ArrayMap arrayMap = (ArrayMap) this.map;
                int i2 = arrayMap.modCount;
                int i3 = this.expectedModCount;
                if (i2 == i3) {
                    int i4 = this.lastReturnedIndex;
                    // Unlike kinds 0 and 2, a remove without a preceding next only logs a warning
                    // here and leaves the iterator unchanged.
                    if (i4 >= 0) {
                        this.expectedModCount = i3 + 32;
                        Object[] objArr = arrayMap.keys;
                        objArr.getClass();
                        arrayMap.remove(objArr[i4]);
                        this.nextIndex--;
                        this.lastReturnedIndex = -1;
                        return;
                    }
                    Preconditions.warn("no calls to next() since the last call to remove()");
                    return;
                }
                ColorParams.throwConcurrentModification();
                return;
            default:
                ArrayMap arrayMap2 = (ArrayMap) this.map;
                if (arrayMap2.modCount == this.expectedModCount) {
                    RenderUtils.checkArgument("no calls to next() since the last call to remove()", this.lastReturnedIndex >= 0);
                    this.expectedModCount += 32;
                    int i5 = this.lastReturnedIndex;
                    arrayMap2.remove(arrayMap2.getKeys()[i5]);
                    this.nextIndex--;
                    this.lastReturnedIndex = -1;
                    return;
                }
                ColorParams.throwConcurrentModification();
                return;
        }
    }

    /**
     * Maps a slot index to the element returned for kinds 1 and 2.
     */
    public abstract Object valueAt(int i);
}
