/*
 * Mode 0 returns whatever FlowHelpers2.awaitDelayed gives back. Mode 1 emits a DelayedInputEvent
 * as user input. Mode 2 enables with the delay. The other modes return Unit.
 */
package unnamed

/** Runs one of four suspend actions on [target]'s flow source, chosen by [mode]. */
class ShutterDelayCoroutine(
    private val mode: Int,
    private val target: TextureHolder,
    private val delayMillis: Long
) {
    suspend fun run(): Any? {
        val flow = target.flowSource
        return when (mode) {
            0 -> FlowHelpers2.awaitDelayed(flow, delayMillis)
            1 -> {
                flow.emit(InputMode.UserInput, DelayedInputEvent(delayMillis, null))
                Unit
            }
            2 -> {
                flow.setEnabled(delayMillis, true)
                Unit
            }
            else -> {
                flow.setEnabled(delayMillis, false)
                Unit
            }
        }
    }
}
