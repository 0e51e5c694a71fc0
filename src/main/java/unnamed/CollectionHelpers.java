package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class CollectionHelpers implements et5 {
    public static final b32 keyedCacheFirst = new b32(-118011962, false, new u32(25));
    public static final b32 keyedCacheSecond = new b32(-493852683, false, new u32(26));

    public final int kind;

    public CollectionHelpers() {
        this.kind = 2;
    }

    /*
     * Merges two collections:
     * - if others is empty, returns collection; if collection is null, returns others
     * - if collection is a LinkedHashSet, adds all of others in place
     * - otherwise adds all of others to a new LinkedHashSet copy
     */
    public static final Collection mergeCollections(Collection collection, Collection others) {
    
        // Checked before the null test, so a null collection with empty others returns null.
        if (others.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return others;
        }
    
        // Mutates the caller's set and returns it, so the result is the same object as collection.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(others);
            return collection;
        }
    
        LinkedHashSet<Object> result = new LinkedHashSet<>(collection);
        result.addAll(others);
        return result;
    }

    // Keeps the items that are neither null nor the gm6.b marker.
    public static final g3a filterValid(ArrayList marks) {
        g3a result = new g3a();
        // Every element must be an hm6 or null; any other type throws ClassCastException.
        for (Object item : marks) {
             hm6 hm = (hm6) item;
            if (hm != null && hm != gm6.b) {
                result.add(item);
            }
        }
        return result;
    }
    
    @Override
    public String toString() {
        // Only kind 2 returns getName, and the constructor always sets kind to 2.
        switch (kind) {
            case 2: { return getName(); }
        }
        return super.toString();
    }
}
