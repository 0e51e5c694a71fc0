/*
 * Iterates an xr7 by reading array b two slots at a time. Each call turns the pair at d and d + 1
 * into an xv6 with the map, then advances d by 2.
 */
package unnamed;

public final class FlatMapEntryIterator extends z4b {
    public final xr7 map;

    public FlatMapEntryIterator(xr7 map) {
        super(1);
        this.map = map;
    }

    @Override
    public final Object next() {
        int index = this.d;
        this.d = index + 2;
        Object[] entries = this.b;
        return new xv6(this.map, entries[index], entries[index + 1]);
    }
}
