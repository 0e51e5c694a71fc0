/*
 * Wraps one suspending refresh call on the held LiveDataHolder.
 */
package unnamed

internal class SuspendInvokeContinuation2(
    private val variant: Int,
    private val holder: LiveDataHolder,
) {
    suspend fun run() {
        holder.refresh()
    }
}
