/*
 * Returns the process-wide WorkManager for the given context. WorkManager must already be
 * initialized, or the call throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import androidx.work.WorkManager;

/** R8's holder of WorkManager.getInstance (androidx.work.WorkManager). */
public final class fyb {
    public static WorkManager c(Context context) {
        return WorkManager.getInstance(context);
    }

    private fyb() {
    }
}
