/*
 * Writes a Boolean into a snapshot state, so composables that read it see the new value and
 * recompose.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** A Boolean state's setter, as the printer screens' actions call it. */
object StateFlags {
    @JvmStatic
    fun set(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
