/*
 * Entry-set view over an xdc map. Membership looks up the key and compares the value. size counts
 * the map's d collection. Both iterator methods start from s().listIterator(0).
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends idc {

    public final xdc map;

    public MapEntrySetView(xdc map) {
        super(3);
        this.map = map;
    }

    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.map.get(entry.getKey());
            // A null stored value never matches, so an entry whose value is null reports absent
            // even when the key is present.
            if (obj2 != null && obj2.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash comes from the map's own entrySet rather than from this view's iteration.
        return ayd.d(this.map.entrySet());
    }

    public final Iterator iterator() {
        return s().listIterator(0);
    }

    @Override
    public final nab p() {
        return s().listIterator(0);
    }

    public final int size() {
        return this.map.d.size();
    }

    @Override
    public final vcc t() {
        return new rdc(this);
    }
}
