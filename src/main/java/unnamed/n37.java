/*
 * Exposes the snapshot steps that pause read observation, to be called in order: take the current
 * snapshot, make a non-observable one current, run the reads, then restore.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * Compose snapshot steps of withoutReadObservation (androidx.compose.runtime.snapshots.Snapshot:
 * currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable) under the name the app's
 * inlined copies call.
 */
public final class n37 {
    public static Snapshot j() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot k(Snapshot previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    /**
     * Pass the snapshot from j, the one from k and the earlier read observer, so the previous
     * snapshot and its observer are back in place.
     */
    public static void m(Snapshot previous, Snapshot nonObservable, Function1<Object, kotlin.Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }

    private n37() {
    }
}
