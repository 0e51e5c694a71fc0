/*
 * Iterates a d20 map by position and returns itself as each Map.Entry, so an entry reads whatever
 * position the iterator is currently on. next sets entryValid and remove clears it. Entry methods
 * called while entryValid is false go to i80.p with an error message. end is the last valid
 * position and shrinks with each removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SparseArrayEntryIterator implements Iterator, Map.Entry {
    public boolean entryValid;
    public final d20 map;
    public int end;
    public int index;

    public SparseArrayEntryIterator(d20 map) {
        this.map = map;
        // Starts one before the first position. An empty map gives end -1, so hasNext is false at
        // once.
        this.end = map.size() - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.entryValid) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                ly9 backing = this.map;
                if (vj5.g(key, backing.keyAt(this.index)) && vj5.g(entry.getValue(), backing.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        i80.p("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        i80.p("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        i80.p("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final int hashCode() {
        if (this.entryValid) {
            ly9 backing = this.map;
            Object keyAt = backing.keyAt(this.index);
            Object valueAt = backing.valueAt(this.index);
            // Uses the Map.Entry contract formula: the key hash XOR the value hash, with null
            // counted as 0.
            return (keyAt == null ? 0 : keyAt.hashCode()) ^ (valueAt != null ? valueAt.hashCode() : 0);
        }
        i80.p("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        ut5.h();
        return null;
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            this.map.removeAt(this.index);
            // Stepping index and end back makes the next call land on the entry that moved into
            // the removed slot. Example: with size 3, removing at position 1 leaves index 0 and
            // end 1, so next visits the former third entry.
            this.index--;
            this.end--;
            this.entryValid = false;
            return;
        }
        zt3.g();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, obj);
        }
        i80.p("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
