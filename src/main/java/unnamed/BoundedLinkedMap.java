/*
 * A size-capped LinkedHashMap whose $classId picks one of three key/value pairings and limits: 0
 * maps String to CubeLut with at most 2 entries, 1 maps FilterRecipe to Lut3d with at most 8, and
 * any other id maps String to BilinearSampler with at most 12. Lookups and removals check the
 * argument types first, so a key of the wrong type misses instead of reaching the backing map, and
 * eviction happens inside put through removeEldestEntry.
 */
package unnamed;

import com.norvilor.photobooth.domain.filters.FilterRecipe;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap extends LinkedHashMap {
    public final int $classId;

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of the wrong type returns the caller's default untouched; otherwise the stored
        // value, or the default when the key is absent, is cast to the variant's value type.
        switch (this.$classId) {
            case 0:
                return obj instanceof String ? (CubeLut) super.getOrDefault((String) obj, (CubeLut) obj2) : obj2;
            case 1:
                return obj instanceof FilterRecipe ? (Lut3d) super.getOrDefault((FilterRecipe) obj, (Lut3d) obj2) : obj2;
            default:
                return obj instanceof String ? (BilinearSampler) super.getOrDefault((String) obj, (BilinearSampler) obj2) : obj2;
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.$classId) {
            case 0:
                return obj instanceof String ? (CubeLut) super.remove((String) obj) : null;
            case 1:
                return obj instanceof FilterRecipe ? (Lut3d) super.remove((FilterRecipe) obj) : null;
            default:
                return obj instanceof String ? (BilinearSampler) super.remove((String) obj) : null;
        }
    }

    /**
     * Arguments reach LinkedHashMap as initial capacity i, load factor f and access order z: with
     * z true the eldest entry is the least recently used one, with z false it is the first
     * inserted.
     */
    public BoundedLinkedMap(float f, int i, int i2, boolean z) {
        super(i, f, z);
        this.$classId = i2;
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.$classId) {
            case 0:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            case 1:
                return obj instanceof FilterRecipe ? super.containsKey((FilterRecipe) obj) : false;
            default:
                return obj instanceof String ? super.containsKey((String) obj) : false;
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.$classId) {
            case 0:
                return obj instanceof CubeLut ? super.containsValue((CubeLut) obj) : false;
            case 1:
                return obj instanceof Lut3d ? super.containsValue((Lut3d) obj) : false;
            default:
                return obj instanceof BilinearSampler ? super.containsValue((BilinearSampler) obj) : false;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.$classId) {
            case 0:
                return obj instanceof String ? (CubeLut) super.get((String) obj) : null;
            case 1:
                return obj instanceof FilterRecipe ? (Lut3d) super.get((FilterRecipe) obj) : null;
            default:
                return obj instanceof String ? (BilinearSampler) super.get((String) obj) : null;
        }
    }

    // Each variant caps the map at its own size
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Returning true after an insertion drops the eldest entry. For id 0, putting a third key
        // makes size 3, and 3 > 2, so the eldest goes and 2 entries remain.
        switch (this.$classId) {
            case 0:
                return super.size() > 2;
            case 1:
                return super.size() > 8;
            default:
                return super.size() > 12;
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Removes only when both arguments have the variant's types and the key currently maps to
        // an equal value; any type mismatch gives false.
        switch (this.$classId) {
            case 0:
                return obj instanceof String && obj2 instanceof CubeLut ? super.remove((String) obj, (CubeLut) obj2) : false;
            case 1:
                return obj instanceof FilterRecipe && obj2 instanceof Lut3d ? super.remove((FilterRecipe) obj, (Lut3d) obj2) : false;
            default:
                return obj instanceof String && obj2 instanceof BilinearSampler ? super.remove((String) obj, (BilinearSampler) obj2) : false;
        }
    }
}
