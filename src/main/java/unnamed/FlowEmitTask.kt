/*
 * Emits the photocard request to the owner's action callback, wrapped according to mode, and emits
 * nothing when that callback is null.
 */
package unnamed

internal class FlowEmitTask(
    private val mode: Int,
    private val owner: IndicationOwner,
    private val payload: PhotocardRequest,
) {
    suspend fun run() {
        when (mode) {
            0, 1 -> owner.actionCallback?.emit(QrisCallable(payload))
            2 -> owner.actionCallback?.emit(payload)
            else -> owner.actionCallback?.emit(TimestampResult(payload))
        }
    }
}
