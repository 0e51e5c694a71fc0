/*
 * SortedSet view whose elements are the keys of a SortedMap held in base field b. Ordering, first
 * and last come from that map, so first and last throw NoSuchElementException when it is empty.
 * Each range view wraps the matching sub-map in a new z1 with the same owner d.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class z1 extends u1 implements SortedSet {
    public final cv6 d;

    public z1(final cv6 owner, final SortedMap sortedMap) {
        super(owner, sortedMap);
        this.d = owner;
    }

    public SortedMap c() {
        return (SortedMap) this.b;
    }

    @Override
    public final Comparator comparator() {
        return this.c().comparator();
    }

    @Override
    public final Object first() {
        return this.c().firstKey();
    }

    @Override
    public SortedSet headSet(final Object o) {
        // The sub-map is a live view, so the new set reflects later changes to the backing map.
        return new z1(this.d, this.c().headMap(o));
    }

    @Override
    public final Object last() {
        return this.c().lastKey();
    }

    @Override
    public SortedSet subSet(final Object o, final Object o2) {
        return new z1(this.d, this.c().subMap(o, o2));
    }

    @Override
    public SortedSet tailSet(final Object o) {
        return new z1(this.d, this.c().tailMap(o));
    }
}
