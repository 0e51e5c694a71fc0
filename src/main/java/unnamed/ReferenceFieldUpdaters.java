/*
 * Implements the queue field updates with plain writes for the next and thread links of wait
 * nodes. Compare-and-set of head, owner and tail instead locks the queue's own monitor, so those
 * swaps on one queue run one at a time.
 */
package unnamed;

// Lock-based fallback for the atomic field updates
public final class ReferenceFieldUpdaters extends FieldUpdater {
    @Override
    public final void setNext(WaitNode node, WaitNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaitNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean compareAndSetHead(Queue queue, ListenerNode expect, ListenerNode update) {
        synchronized (queue) {
            // The match is by reference identity, not equals, and on a mismatch the field is left
            // untouched.
            if (queue.head != expect) return false;
            queue.head = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetOwner(Queue queue, Object expect, Object update) {
        synchronized (queue) {
            if (queue.owner != expect) return false;
            queue.owner = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetTail(Queue queue, WaitNode expect, WaitNode update) {
        synchronized (queue) {
            if (queue.tail != expect) return false;
            queue.tail = update;
        }
        return true;
    }
}
