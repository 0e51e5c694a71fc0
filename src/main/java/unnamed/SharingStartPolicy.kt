/*
 * Holds one shared SharingStarted policy and a stateIn wrapper; a view model passes the policy,
 * its scope and an initial value to turn a cold flow into a StateFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The sharing policy the view models' screen flows use: kept alive 5 s after the last collector. */
object SharingStartPolicy {
    /**
     * Upstream stops 5,000 ms after the last collector leaves, so a collector returning sooner
     * reuses the running upstream and its last value.
     */
    val standard: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}

/** This flow as a state flow in [scope], starting from [initial]. */
fun <T> Flow<T>.asStateFlow(scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
    stateIn(scope, started, initial)
