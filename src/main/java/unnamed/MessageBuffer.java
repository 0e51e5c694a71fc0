/*
 * Holds a count and several lists that start empty, and at construction fills cards with one
 * ClassTypeProvider for each entry returned by TypeEntries.all().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageBuffer {
    public final ArrayList cards;
    public int count;
    public final ArrayList history;
    public final ArrayList listeners;
    public final ArrayList observers;
    public final ArrayList pending;
    public final ArrayList queue;
    public final ArrayList tags;

    public MessageBuffer(int i, String str) {
        // This only rejects null; the string is not stored anywhere.
        str.getClass();
        this.count = i;
        this.pending = new ArrayList(0);
        this.history = new ArrayList(0);
        new ArrayList(0);
        this.queue = new ArrayList();
        this.listeners = new ArrayList();
        this.tags = new ArrayList(0);
        this.observers = new ArrayList(0);
        TypeEntry.Companion.getClass();
        Iterable entries = (Iterable) TypeEntries.all();
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        // One provider per registered entry.
        while (it.hasNext()) {
            ((ClassTypeEntry) ((TypeEntry) it.next())).getClass();
            // The cast above throws ClassCastException for any entry that is not a ClassTypeEntry.
            // The entry is otherwise unused, so each provider is built identically.
            arrayList.add(new ClassTypeProvider());
        }
        this.cards = arrayList;
    }
}
