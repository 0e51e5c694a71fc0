/*
 * Read-only Map: every mutator throws UnsupportedOperationException, and the views are built
 * lazily over the keysAndValues array of ArrayImmutableMap, which each view method casts this to.
 * keySet, values and entrySet each create their view on first use and cache it in a transient
 * field, so a deserialized map rebuilds them. Lookups, equality and hashing all run through get or
 * the cached entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map<Object, Object>, Serializable {
    public transient ArrayMapEntrySet entrySetCache;
    public transient ArrayMapKeySet keySetCache;
    public transient InterleavedArrayList valuesCache;

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<?, ?> Map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    /**
     * A key mapped to null looks the same as a missing key here and in containsKey, because both
     * rely on get returning null.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = this.get(key);
        if (result != null){
            return result;
        }
        return defaultValue;
    }

    @Override
    public final boolean containsKey(Object key) {
        return (this.get(key) != null);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Shares its cache with values(), so whichever runs first builds the list the other
        // reuses.
        AbstractImmutableList valuesCache = this.valuesCache;
        if (valuesCache == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            valuesCache = this.valuesCache = new InterleavedArrayList(map.keysAndValues, 1, map.size);
        }

        return valuesCache.contains(value);
    }

    @Override
    public final Set<Object> keySet() {
        ArrayMapKeySet keySetCache = this.keySetCache;
        if (keySetCache == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // Keys are read from the same array with offset 0, and values with offset 1.
            keySetCache = new ArrayMapKeySet(map, new InterleavedArrayList(map.keysAndValues, 0, map.size));
            this.keySetCache = keySetCache;
        }
        return keySetCache;
    }

    @Override
    public final Collection<Object> values() {
        InterleavedArrayList valuesCache = this.valuesCache;
        if (valuesCache == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            valuesCache = new InterleavedArrayList(map.keysAndValues, 1, map.size);
            this.valuesCache = valuesCache;
        }
        return valuesCache;
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        ArrayMapEntrySet entrySetCache = this.entrySetCache;
        if (entrySetCache == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            entrySetCache = new ArrayMapEntrySet(map, map.keysAndValues, map.size);
            this.entrySetCache = entrySetCache;
        }
        return entrySetCache;
    }

    /**
     * Any Map with an equal entry set is equal, whatever its implementation, as the Map contract
     * requires.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof Map) {
            Map that = (Map)object;
            return this.entrySet().equals(that.entrySet());
        } else {
            return false;
        }
    }

    /**
     * Sum of the entry hash codes, as the Map contract defines, so an empty map hashes to 0.
     * Builds and caches the entry set if entrySet() has not run yet.
     */
    @Override
    public final int hashCode() {
        ArrayMapEntrySet entryHashCacheTemp = this.entrySetCache;
        if (entryHashCacheTemp == null){
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            entryHashCacheTemp = new ArrayMapEntrySet(map, map.keysAndValues, map.size);
            this.entrySetCache = entryHashCacheTemp;
        }
        int result = 0;
        for (Object o : ((Iterable<? extends Object>) entryHashCacheTemp)) {
            result += o != null ? o.hashCode() : 0;
        }
        return result;
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final String toString() {
        int size = ((ArrayImmutableMap) this).size;
        if (size >= 0) {
            // Capacity is eight characters per entry, computed in long so a large size cannot
            // overflow int, and capped at 2^30; a size of 3 gives 24.
            int initialBuilderSize = (int) Math.min(((long) size) * 8L, 1073741824L);
            StringBuilder sb = new StringBuilder(initialBuilderSize);
            sb.append('{');

            boolean isFirst = true;
            for (Map.Entry entry : (Iterable<Map.Entry>) (ArrayMapEntrySet) this.entrySet()) {
                // The separator goes before every entry except the first, giving for example {a=1,
                // b=2}.
                if (!isFirst){
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                isFirst = false;
            }
            sb.append('}');
            return sb.toString();
        } else {
            // A negative size is reported through Preconditions2.fail instead of being formatted.
            Preconditions2.fail(ys5.i(size, "size cannot be negative but was: "));
            return null;
        }
    }
}
