/*
 * Sends every StateFlow call, value and collect included, to source, so the holder always shows
 * source's current value.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow (kotlinx.coroutines' ReadonlyStateFlow, whose renamed copy
 * ReadOnlyStateFlow.java stays out): [source] is the flow it reads.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyStateHolder<T>(@JvmField val source: StateFlow<T>) : StateFlow<T> by source

/**
 * Lets code written against the ReadOnlyStateFlow name use this class unchanged.
 */
typealias ReadOnlyStateFlow<T> = ReadOnlyStateHolder<T>
