/*
 * Pairs an array of task entries with a volatile count of entries not yet completed. The count
 * starts at the array length and is meant to be changed atomically through the public static field
 * updater rather than by plain writes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompositeCompletion {
    public static final AtomicIntegerFieldUpdater notCompletedCount$volatile$FU = AtomicIntegerFieldUpdater.newUpdater(CompositeCompletion.class, "notCompletedCount$volatile");
    private volatile int notCompletedCount$volatile;
    public final XYTaskEntry[] tasks;

    public CompositeCompletion(XYTaskEntry[] xYTaskEntryArr) {
        this.tasks = xYTaskEntryArr;
        this.notCompletedCount$volatile = xYTaskEntryArr.length;
    }
}
