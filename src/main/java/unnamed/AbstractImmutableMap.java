/*
 * Read-only Map base: every mutator throws UnsupportedOperationException, and every query casts
 * this to MapState, so each concrete subclass must also be a MapState. entrySet builds its view
 * lazily and caches it, using a shared empty set for an empty map and otherwise a MapEntrySetView
 * over the MapState. hashCode and toString both go through that entry set, and equals compares it
 * with the other map's.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public abstract class AbstractImmutableMap implements Map, Serializable {
  public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
  /**
   * Transient, so after deserialization it starts null and entrySet rebuilds it on the next call.
   */
  public transient AbstractImmutableSet entrySetCache;

  @Override
  public final AbstractImmutableSet entrySet() {
    AbstractImmutableSet result = entrySetCache;
    if (result == null) {
      MapState mapState = (MapState) this;
      if (mapState.isEmpty()) {
        result = HashedImmutableSet.EMPTY;
      } else {
        result = new MapEntrySetView(mapState);
      }
      entrySetCache = result;
    }
    return result;
  }

  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public final boolean containsKey(Object key) {
    // Presence is inferred from a non-null lookup, so a key whose get returns null reports false.
    return get(key) != null;
  }

  public final boolean containsValue(Object value) {
    return ((MapState) this).valueList.contains(value);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Map)) {
      return false;
    }
    Map that = (Map) obj;
    // Any Map with equal entries compares equal, whatever its implementation.
    return ((MapState) this).entrySet().equals(that.entrySet());
  }

  public abstract Object get(Object key);

  public final Object getOrDefault(Object key, Object defaultValue) {
    Object it = get(key);
    if (it != null) {
      return it;
    } else {
      return defaultValue;
    }
  }

  public final int hashCode() {
    return SetHashUtils.hashOf(entrySet());
  }

  public final boolean isEmpty() {
    return ((MapState) this).size() == 0;
  }

  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  public final String toString() {
    MapState mapState = (MapState) this;
    int size = mapState.size();
    if (size < 0) {
      Preconditions.fail(StringFormatter2.concat(size, "size cannot be negative but was: "));
      return null;
    }
    // Reserves about 8 characters per entry, capped at 2^30; for example, size 3 gives 24. Long
    // arithmetic keeps size * 8 from overflowing int for very large maps.
    int initialCapacity = (int) Math.min(size * 8L, 1073741824L);
    StringBuilder result = new StringBuilder(initialCapacity);
    result.append('{');
    boolean isFirst = true;

    for (Object element : ((Map)mapState).entrySet()) {
      Map.Entry entry = (Map.Entry) element;
      if (!isFirst) {
        result.append(", ");
      }
      result.append(entry.getKey());
      result.append('=');
      result.append(entry.getValue());
      isFirst = false;
    }

    result.append('}');
    return result.toString();
  }
}
