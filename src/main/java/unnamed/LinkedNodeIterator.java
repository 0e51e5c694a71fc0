/*
 * Iterates the EventPayload nodes of a linked list, starting at list.head and following next. As
 * an event handler it steps back when the node it points at is removed, so a removal does not
 * strand it.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EventHandler implements Iterator {
    public EventPayload current;
    public final LinkedNodeList list;
    /**
     * True before the first next() call, or after a removal stepped back past the head. While
     * true, next() returns the list head.
     */
    public boolean atStart;

    public LinkedNodeIterator(LinkedNodeList list) {
        this.list = list;
        this.atStart = true;
    }

    // Keeps the iterator valid when the node it points at is removed.
    @Override
    public final void handle(EventPayload eventPayload) {
        EventPayload current = this.current;
        if (eventPayload == current) {
            // Example: if the current node is removed, the iterator moves to its previous node. If
            // there is no previous node it returns to the start, and the next call yields the head
            // again.
            this.atStart = (this.current = current.previous) == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        EventPayload eventPayload = this.current;
        // Past the last node, current is null, so this returns false.
        return eventPayload != null && eventPayload.next != null;
    }

    @Override
    public final Object next() {
        // After the end this does not throw: with current null it returns null.
        if (this.atStart) {
            this.atStart = false;
            return this.current = this.list.head;
        }
        EventPayload eventPayload = this.current;
        EventPayload nextNode;
        if (eventPayload != null) {
            nextNode = eventPayload.next;
        } else {
            nextNode = null;
        }
        this.current = nextNode;
        return nextNode;
    }
}
