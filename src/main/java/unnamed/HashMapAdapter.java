/*
 * Mutable Map over a persistent pr7: edits replace the root y4b node held here, and only snapshot
 * turns the current node back into a pr7. put and both remove methods pass the adapter itself to
 * the node call; put and remove(key) clear previousValue first and return whatever it holds
 * afterwards. size and modCount change together through setSize, and a new avd is created at
 * construction and whenever snapshot builds a new pr7.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class HashMapAdapter extends k2 implements Map, ur5 {
    public avd ownership;
    public pr7 persistent;
    public y4b node;
    public int size;
    public Object previousValue;
    public int modCount;

    public HashMapAdapter(pr7 map) {
        this.persistent = map;
        this.ownership = new avd(29);
        this.node = map.a;
        this.size = map.b;
    }

    @Override
    public final int c() {
        return this.size;
    }

    @Override
    public final void clear() {
        this.node = y4b.e;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key uses hash 0 here and in every other lookup and update.
        return this.node.d(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Object get(Object key) {
        return this.node.g(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Object remove(Object key) {
        this.previousValue = null;
        y4b updated = this.node.n(key != null ? key.hashCode() : 0, key, 0, this);
        // A null from the node call becomes y4b.e, so removal never stores null in node.
        if (updated == null) {
            updated = y4b.e;
        }
        this.node = updated;
        return this.previousValue;
    }

    public pr7 getSnapshot() {
        return snapshot();
    }

    /**
     * Each size change, including clear on an empty map, also increments modCount.
     */
    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        y4b updated = this.node.o(key != null ? key.hashCode() : 0, key, value, 0, this);
        if (updated == null) {
            updated = y4b.e;
        }
        this.node = updated;
        // true only when size changed during the node call.
        return oldSize != this.size;
    }

    public pr7 snapshot() {
        // Compared by reference: if the root is unchanged since the last snapshot, the same pr7 is
        // returned.
        if (this.node != this.persistent.a) {
            this.ownership = new avd(29);
            this.persistent = new pr7(this.node, this.size);
        }
        return this.persistent;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.previousValue = null;
        this.node = this.node.l(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.previousValue;
    }

    @Override
    public final void putAll(Map map) {
        ow2 counter;
        pr7 other = null;
        pr7 persistentMap = map instanceof pr7 ? (pr7) map : null;
        if (persistentMap != null) {
            other = persistentMap;
        } else {
            HashMapAdapter adapter = map instanceof HashMapAdapter ? (HashMapAdapter) map : null;
            if (adapter != null) {
                other = adapter.snapshot();
            }
        }
        if (other != null) {
            counter = new ow2();
            counter.a = 0;
            int oldSize = this.size;
            this.node = this.node.m(other.a, 0, counter, this);
            int otherSize = other.b;
            // newSize subtracts counter.a, the keys counted in both sizes: 3 entries here plus 2
            // in other with 1 shared give 3 + 2 - 1 = 4.
            int newSize = oldSize + otherSize - counter.a;
            // setSize runs only on a real size change, so modCount is untouched when every key
            // already existed.
            if (oldSize != newSize) {
                setSize(newSize);
                return;
            }
            return;
        }
        // Other map types fall back to k2's putAll.
        super.putAll(map);
    }

    @Override
    public final Collection d() {
        return new eg6(this, 2);
    }

    @Override
    public final Set a() {
        return new wr7(0, this);
    }

    @Override
    public final Set b() {
        return new wr7(1, this);
    }
}
