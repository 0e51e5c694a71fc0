/*
 * Every StateFlow and MutableStateFlow operation is delegated to one flow built from initial.
 * updateState is the only member added for callers that pass the expected state untyped.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow as the compiled callers hold it (kotlinx.coroutines' StateFlowImpl), with the
 * setter form they call: updateState(expected, value) sets [value] when the state is [expected], a
 * null [expected] meaning any state (StateFlowImpl's own setter).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /**
     * A non-null expected goes to compareAndSet, so with state 3, updateState(4, 5) returns false
     * and leaves 3. A null expected always overwrites, so it cannot mean "only if the state is
     * null".
     */
    fun updateState(expected: Any?, value: T): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, value)
    }
}

/** The app's Kotlin name for the same state cell. */
typealias MutableStateCell = MutableStateHolder<Any?>
