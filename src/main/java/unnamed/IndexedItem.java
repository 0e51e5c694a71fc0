/*
 * Base class that fixes an int index once, at construction, for subclasses.
 */
package unnamed;

public abstract class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
