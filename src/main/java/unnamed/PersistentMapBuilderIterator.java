/*
 * Iterates the entries of a mutable HashMapAdapter trie and allows removal through the iterator.
 * next records the key it is about to return and checks that the builder's modCount still matches.
 * remove deletes that key from the builder and, when entries remain, rebuilds the per-level
 * iterators so they point at the entry that was next. expectedModCount is resynced after each
 * removal made here, so only outside changes trip the check.
 */
package unnamed;

public class PersistentMapBuilderIterator extends PersistentMapIteratorBase {
    public final HashMapAdapter builder;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public PersistentMapBuilderIterator(HashMapAdapter builder, PrimitiveIterator[] pathIterators) {
        super(builder.root, pathIterators);
        this.builder = builder;
        this.expectedModCount = builder.modCount;
    }

    /**
     * Walks from node down to key, five hash bits per level, resetting the iterator at each depth
     * and setting pathIndex where the key sits as an entry. The shift reaches 30 at depth 6; nodes
     * below that are scanned linearly.
     */
    public final void rebuildPath(int hash, TrieNode node, Object key, int depth) {
        PrimitiveIterator[] pathIterators = (PrimitiveIterator[]) this.path;
        int shift = depth * 5;
        if (shift <= 30) {
            int bit = 1 << HashBits.indexSegment(hash, shift);
            if (node.hasEntry(bit)) {
                int keyIndex = node.entryIndex(bit);
                PrimitiveIterator entryIterator = pathIterators[depth];
                Object[] buffer = node.buffer;
                // The range covers bitCount(entryBits) * 2 slots, one key and one value per entry,
                // so three entries give a range of 6.
                entryIterator.reset(buffer, Integer.bitCount(node.entryBits) * 2, keyIndex);
                this.pathIndex = depth;
                return;
            }
            int childIndex = node.childIndex(bit);
            TrieNode child = node.childAt(childIndex);
            PrimitiveIterator childIterator = pathIterators[depth];
            Object[] childBuffer = node.buffer;
            childIterator.reset(childBuffer, Integer.bitCount(node.entryBits) * 2, childIndex);
            rebuildPath(hash, child, key, depth + 1);
            return;
        }
        // Hash collision node: scan linearly for the key
        PrimitiveIterator collisionIterator = pathIterators[depth];
        Object[] collisionBuffer = node.buffer;
        collisionIterator.reset(collisionBuffer, collisionBuffer.length, 0);
        while (true) {
            PrimitiveIterator current = pathIterators[depth];
            if (ObjectsUtil.areEqual(current.buffer[current.index], key)) {
                this.pathIndex = depth;
                return;
            }
            pathIterators[depth].index += 2;
        }
    }

    @Override
    public final Object next() {
        if (this.builder.modCount != this.expectedModCount) {
            ColorParams.throwConcurrentModification();
            return null;
        }
        if (!this.hasNextEntry) {
            IllegalStateHelper.throwNoSuchElement();
            return null;
        }
        PrimitiveIterator current = ((PrimitiveIterator[]) this.path)[this.pathIndex];
        // The key is read before super.next advances the path, because remove needs it afterwards.
        this.lastKey = current.buffer[current.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            ErrorReporter.throwIllegalState();
            return;
        }
        boolean hasNext = this.hasNextEntry;
        HashMapAdapter hashMapAdapter = this.builder;
        if (hasNext) {
            if (!hasNext) {
                IllegalStateHelper.throwNoSuchElement();
                return;
            }
            PrimitiveIterator current = ((PrimitiveIterator[]) this.path)[this.pathIndex];
            Object nextKey = current.buffer[current.index];
            Object removedKey = this.lastKey;
            BuilderAccess.asMutableMap(hashMapAdapter).remove(removedKey);
            // Removal may reshape the trie, so the path is rebuilt from the new root toward the
            // key that was next, using 0 as the hash for a null key.
            rebuildPath(nextKey != null ? nextKey.hashCode() : 0, hashMapAdapter.root, nextKey, 0);
        } else {
            Object removedKey = this.lastKey;
            BuilderAccess.asMutableMap(hashMapAdapter).remove(removedKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncs after this iterator's own change; canRemove false blocks a second remove until
        // next runs again.
        this.expectedModCount = hashMapAdapter.modCount;
    }
}
