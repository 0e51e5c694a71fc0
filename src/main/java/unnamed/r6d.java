/*
 * Returns a flow that drops any value equal to the one just emitted, so only changes reach
 * collectors.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** R8's holder of kotlinx.coroutines' distinctUntilChanged (kotlinx.coroutines.flow.FlowKt). */
public final class r6d {
    public static Flow b(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    private r6d() {
    }
}
