/*
 * Suspends for delayUnits times 50 milliseconds, then sets flag to true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DelayedFlagSetter(
    delayUnits: Int,
    flag: MutableState<Boolean>
) {
    delay(delayUnits * 50L)
    flag.value = true
}
