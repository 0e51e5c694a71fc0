/*
 * Wraps either a suspend block or a single value as a Flow; each collect reruns the block or emits
 * the value again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow over [source]: kind 5 runs source as the flow's body (a suspend block taking the
 * collector); any other kind emits source itself once.
 */
class SimpleFlow(private val source: Any?, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A source with kind 5 that isn't such a block fails the cast when collect runs, not at
        // construction.
        if (kind == 5) (source as suspend (FlowCollector<Any?>) -> Unit)(collector) else collector.emit(source)
    }
}
