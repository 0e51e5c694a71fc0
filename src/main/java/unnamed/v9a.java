/*
 * Creates a mutable state flow that starts with value; collectors get that value first, then each
 * later distinct one.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines state flow (kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow) under the name the app's holders make it by. */
public final class v9a {
    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    private v9a() {
    }
}
