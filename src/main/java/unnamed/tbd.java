/*
 * Collects a flow from Java, handing each emitted value to the collector. The call returns the
 * coroutine suspension marker while suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** R8's outline of a flow collection (kotlinx.coroutines.flow.Flow.collect) as a static call. */
public final class tbd {
    public static Object a(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    private tbd() {
    }
}
