/*
 * Pairs a Runnable with an Executor and links nodes through the mutable next field; EMPTY is one
 * shared node whose task and executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode {
        public TaskNode next;
        public final Runnable task;

        public final Executor executor;

        public TaskNode(Runnable task, Executor executor) {
            this.task = task;
            this.executor = executor;
        }
        public TaskNode() {
            this.task = null;
            this.executor = null;
        }
        public static final TaskNode EMPTY = new TaskNode();
}
