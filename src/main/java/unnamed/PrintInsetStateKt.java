/*
 * Exposes Compose's collectAsState, produceState and testTag as static Java methods. The StateFlow
 * variants collectAsState, collect, collectState, c and observe are one call under five names:
 * each collects in an empty coroutine context with 0 for both flag arguments. observeState takes
 * any Flow with an explicit initial value and passes the caller's changed flags on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime state from flows (collectAsState, produceState) and the test tag modifier under the names the app's composables call. */
public final class PrintInsetStateKt {
    public static State collectAsState(StateFlow flow, Composer composer) {
        // A StateFlow supplies its current value as the first state, so no initial value is
        // needed.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
    public static State collect(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
    public static State collectState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
    public static State c(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
    public static State observe(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
    public static State observeState(Flow flow, Object initial, Composer composer, int changed) {
        // The state holds initial until the flow first emits.
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    public static State produceState(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        // Compose restarts the producer whenever key changes.
        return SnapshotStateKt.produceState(initialValue, key, producer, composer, changed);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    private PrintInsetStateKt() {
    }
}
