/*
 * Waits a mode-dependent delay and then writes the shared Compose state. Modes 1 and 3 clear a
 * non-null value to null after 3.5 s and 12 s, while every other mode sets it to true after 8 s or
 * 10 s.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TimedStateReset(
    private val mode: Int,
    private val state: MutableState<Any?>,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                delay(10_000)
                state.value = true
            }
            1 -> {
                // When the state is already null, this returns at once without waiting.
                if (state.value == null) return
                delay(3_500)
                state.value = null
            }
            2 -> {
                delay(8_000)
                state.value = true
            }
            3 -> {
                if (state.value == null) return
                delay(12_000)
                state.value = null
            }
            4 -> {
                delay(8_000)
                state.value = true
            }
            5 -> {
                delay(10_000)
                state.value = true
            }
            6 -> {
                delay(10_000)
                state.value = true
            }
            else -> {
                delay(8_000)
                state.value = true
            }
        }
    }
}
