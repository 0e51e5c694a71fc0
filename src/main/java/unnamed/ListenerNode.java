/*
 * Singly linked node pairing a task with the executor it belongs to; next is mutable for chaining,
 * and EMPTY is a shared node whose task and executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {

    public ListenerNode next;

    public static final ListenerNode EMPTY;

    public final Executor executor;

    public final Runnable task;

    static {
        EMPTY = new ListenerNode(null, null);
    }

    public ListenerNode(final Runnable task, final Executor executor) {
        super();
        this.task = task;
        this.executor = executor;
    }
}
