/*
 * Contract for enqueuing work specs, cancelling one by id, and reporting busy.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkEnqueuer {
    void enqueue(WorkSpec... workSpecs);

    void cancelWorkWithId(String workSpecId);

    boolean isBusy();
}
