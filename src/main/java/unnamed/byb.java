/*
 * Exposes WorkManager's cancelled work state as a constant that a work item's state can be
 * compared against.
 */
package unnamed;

import androidx.work.WorkInfo;

/** WorkManager work states (androidx.work.WorkInfo.State) under the name the app's unique-work checks read them by. */
public final class byb {
    public static final WorkInfo.State CANCELLED = WorkInfo.State.CANCELLED;

    private byb() {
    }
}
