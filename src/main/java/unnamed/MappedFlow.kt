/*
 * Collects source and emits each value through the mapping that id selects, one output per input.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values mapped by the step that [id] picks. Like the compiled class it
 * stands for, its element type is left to the call site (`stateIn` takes the type of its initial
 * value), since each id maps to another type.
 */
class MappedFlow(private val source: Flow<*>, private val id: Int) : Flow<Nothing> {
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        @Suppress("UNCHECKED_CAST")
        val out = collector as FlowCollector<Any?>
        // An unknown id throws only when the first value arrives; for id 19 an empty list emits
        // false and a list of one job emits true.
        source.collect { value ->
            when (id) {
                // Whether any print job is active.
                19 -> out.emit(!(value as Collection<*>).isEmpty())
                else -> throw IllegalArgumentException("MappedFlow $id")
            }
        }
    }
}
