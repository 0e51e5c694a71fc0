/*
 * Read-only set view over a pr7 map: mode 0 behaves as its entry set and any other mode as its key
 * set. Both modes take the size from the map's b field and iterate with a ds7 over the map's a
 * root. The iterators differ only in the argument given to each b5b.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends BaseSet implements ReadOnlySetView {
    public final pr7 map;
    public final int mode;

    public MapViewSet(pr7 map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.map.b;
            default:
                return this.map.b;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                pr7 map = this.map;
                Object obj2 = map.get(entry.getKey());
                // A stored non-null value decides the match through equals.
                if (obj2 != null) {
                    return obj2.equals(entry.getValue());
                }
                // A null value matches only when the key is present, so a map {k=null} contains
                // (k, null) but not (x, null) for an absent x.
                if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                    return true;
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                y4b root = this.map.a;
                // Eight b5b helpers are created on every iterator call; they get argument 0 here
                // and 1 in the key branch.
                z4b[] nodeIterators = new z4b[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new b5b(0);
                }
                return new ds7(root, nodeIterators);
            default:
                y4b root2 = this.map.a;
                z4b[] nodeIterators2 = new z4b[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    nodeIterators2[i2] = new b5b(1);
                }
                return new ds7(root2, nodeIterators2);
        }
    }
}
