/*
 * Pairs a key with a new EntryStore of its own and a mutable disposable flag that starts false;
 * equality, hash and text use all three.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;
    public final EntryStore store;
    public boolean isDisposable;

    public StoreEntry(Object key) {
        EntryStore entryStore = new EntryStore();
        this.key = key;
        this.store = entryStore;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StoreEntry) {
            StoreEntry entry = (StoreEntry) o;
            // store is compared by identity. The constructor creates a new store for every entry
            // and the field is final, so two distinct entries never share one and are never equal.
            if (this.key.equals(entry.key) && this.store == entry.store) {
                return this.isDisposable == entry.isDisposable;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isDisposable) + StringBuilderHelper.combine(0, (this.store.hashCode() + (this.key.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // refCount is always printed as 0; no field holds it.
        return StringFormatter.appendBoolean(new StringBuilder("Entry(key=").append(this.key).append(", store=").append(this.store).append(", refCount=").append(0).append(", isDisposable="), this.isDisposable, ")");
    }
}
