/*
 * Adapts several kinds of source to FlowSource, with kind choosing how delegate is read when
 * collect runs. Kinds 0, 1 and 6 wrap the collector and hand it to another flow. One kind emits
 * each item of an Iterable in order, and another emits delegate itself. Two kinds run a stored
 * suspend block, and any other kind merges an array of sources through combineFlows. The cast
 * happens only when collect is called, so a mismatched delegate fails when collection starts, not
 * when the bridge is built.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.coroutineContext

class FlowBridge<T>(val delegate: Any, val kind: Int) : FlowSource<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueCollector<T>) {
        when (kind) {
            0 -> {
                val source = delegate as TaggedFlow<T>
                source.collect(ForwardingCollector(collector, 0))
            }
            1 -> {
                val source = delegate as OperatorFlow<T>
                source.collect(ForwardingCollector(collector, 16))
            }
            2 -> {
                val block = delegate as suspend CoroutineScope.(ValueCollector<T>) -> Unit
                // coroutineScope makes collect wait for every child the block launches before it
                // returns.
                coroutineScope { block.invoke(this, collector) }
            }
            3 -> {
                // An empty Iterable completes without emitting anything.
                val values = delegate as Iterable<T>
                values.forEach { value ->
                    collector.emit(value)
                }
            }
            4 -> {
                collector.emit(delegate as T)
            }
            5 -> {
                val block = delegate as suspend ValueCollector<T>.() -> Unit
                // the block runs against a collector bound to the caller's context
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    checked.block()
                } finally {
                    // The finally block runs releaseIntercepted even when the block throws or is
                    // cancelled.
                    checked.releaseIntercepted()
                }
            }
            6 -> {
                val source = delegate as SessionLifecycle<T>
                source.collect(RelayCollector(collector, 6))
            }
            else -> {
                val sources = delegate as Array<FlowSource<T>>
                // The array factory gives one null slot per source, and the combined array is
                // emitted as a single value.
                combineFlows(
                    collector,
                    { arrayOfNulls<Any?>(sources.size) },
                    { values -> emit(values) },
                    sources,
                )
            }
        }
    }
}
