/*
 * Turns flows into Compose state and turns snapshot state back into a flow. Both collect calls use
 * the empty coroutine context, so collection adds nothing to the composition's own scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime snapshot flows (androidx.compose.runtime.SnapshotStateKt: collectAsState of a
 * Flow with its initial value and of a StateFlow, in the empty coroutine context; snapshotFlow)
 * under the name the app's composables call; the caller's changed and defaults flags are handed on.
 */
public final class f7d {
    public static State a(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, defaults);
    }

    public static State b(StateFlow flow, Composer composer) {
        // Defaults 1 lets the context parameter take its default. The StateFlow's current value
        // becomes the initial state.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static Flow d(Function0 block) {
        // snapshotFlow reruns block whenever a state it read changes, and it emits only results
        // that differ from the previous one.
        return SnapshotStateKt.snapshotFlow(block);
    }

    private f7d() {
    }
}
