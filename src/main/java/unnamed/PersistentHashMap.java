/*
 * Immutable hash map backed by a trie rooted at a TrieNode, with the element count held alongside.
 * Lookups hash the key, with null hashing to 0, and descend from trie level 0. A removal builds a
 * new map only when the trie reports a change. Views over entries, keys and values are wrappers
 * picked by an integer mode.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap extends BaseMap implements Map, MapMarker {

    /**
     * Shared empty map that uses the empty trie node and a size of 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public final Set getEntries() {
        return new MapViewSet(this, 0);
    }

    @Override
    public final Set getKeys() {
        return new MapViewSet(this, 1);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Collection getValues() {
        return new MapValuesView(this, 2);
    }

    public HashMapAdapter snapshot() {
        return new HashMapAdapter(this);
    }

    @Override
    public Object get (Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    /**
     * Each call creates a new adapter over this map.
     */
    public HashMapAdapter getSnapshot() {
        return snapshot();
    }

    public final PersistentHashMap withoutKey(Object key, MutabilityOwner mutator) {
        // A null result means the key was absent, so the same map is returned; otherwise the new
        // root is taken from result.storage and result.count is added to the current size.
        BitmapPoolCache result = root.remove(key, (key != null ? key.hashCode() : 0), 0, mutator);
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((TrieNode) result.storage, size + result.count);
    }
}
