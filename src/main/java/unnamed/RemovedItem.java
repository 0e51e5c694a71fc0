/*
 * Wraps one removed ob6 entry and prints it as Removed[...] using the entry's own string form.
 */
package unnamed;

public final class RemovedItem {
    public final ob6 item;

    public RemovedItem(ob6 entry) {
        this.item = entry;
    }

    @Override
    public String toString() {
        return "Removed[" + item + "]";
    }
}
