/*
 * Collects a flow into Compose state that follows the lifecycle, with owner, minimum state and
 * context always taking the library's defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * AndroidX lifecycle-aware flow collection (androidx.lifecycle.compose.FlowExtKt
 * collectAsStateWithLifecycle, of a StateFlow and of a Flow with its initial value) under the name
 * the app's composables call; the owner, minimum state and context take the library's defaults.
 */
public final class nbd {
    /**
     * One bit each for owner, minimum state and context, the three parameters after the flow's own
     * arguments.
     */
    private static final int OWNER_STATE_CONTEXT_DEFAULTS = 0b111;

    public static State a(Flow flow, Object initial, Composer composer, int changed) {
        // The Flow overload has the initial value first, at bit 0, so shifting gives 14 (bits 1 to
        // 3) and the given initial value is kept.
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null,
                composer, changed, OWNER_STATE_CONTEXT_DEFAULTS << 1);
    }

    public static State c(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0,
                OWNER_STATE_CONTEXT_DEFAULTS);
    }

    private nbd() {
    }
}
