/*
 * Calls the controller's warmer for mode 0 and its preparer for any other mode.
 */
package unnamed

internal class SessionWarmupTask(
    private val mode: Int,
    private val owner: SessionWarmupOwner,
) {
    suspend fun run() {
        when (mode) {
            0 -> owner.controller.warmer.warmUp()
            else -> owner.controller.preparer.prepare()
        }
    }
}
