/*
 * Holds a reference target together with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedRef {
    public final int index;
    public final ReferenceTarget target;

    public IndexedRef(final ReferenceTarget target, final int index) {
        this.index = index;
        this.target = target;
    }
}
