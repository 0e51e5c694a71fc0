/*
 * Map.Entry view over one key of a CompactMap that caches the key's array index. When the map has
 * a delegate, reads and writes go straight to it. Otherwise refreshIndex revalidates the cached
 * index before each access, because the slot may no longer hold this key.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView2 extends BaseMapEntry {
    public int index;
    public final Object key;
    public final CompactMap map;

    /**
     * The key is captured once here, so index must be a valid slot in map.keys at construction
     * time.
     */
    public MapEntryView2(CompactMap map, int index) {
        super(false, 1);
        this.map = map;
        Object[] keys = map.keys;
        this.key = keys[index];
        this.index = index;
    }

    /**
     * Keeps the cached index when it is in range and its slot still holds an equal key. Otherwise
     * it looks the key up again, and the callers below treat a result of -1 as absent.
     */
    public final void refreshIndex() {
        if (this.index != -1 && this.index < this.map.size()) {
            CompactMap compactMap = this.map;
            int i = this.index;
            Object[] keys = compactMap.keys;
            if (SizeChecker.equal(this.key, keys[i])) {
                return;
            }
        }
        Object sentinel = CompactMap.SENTINEL;
        this.index = this.map.indexOf(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        CompactMap compactMap = this.map;
        int i = this.index;
        Object[] values = compactMap.valueArray;
        return values[i];
    }

    /**
     * Returns the previous value. If the key is no longer present, it is re-inserted with put and
     * null is returned.
     */
    @Override
    public final Object setValue(Object value) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        if (this.index == -1) {
            this.map.put(this.key, value);
            return null;
        }
        CompactMap compactMap = this.map;
        int i = this.index;
        Object[] values = compactMap.valueArray;
        Object oldValue = values[i];
        CompactMap compactMap2 = this.map;
        int i2 = this.index;
        Object[] values2 = compactMap2.valueArray;
        values2[i2] = value;
        return oldValue;
    }
}
