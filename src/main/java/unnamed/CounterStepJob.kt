package unnamed

/**
 * Operations 0 and 1 step the current count up or down, ignoring invalid targets;
 * 2 and 3 step it through [BoothSession.setCountSafely]; any other operation applies [delta].
 */
class CounterStepJob(
    private val operation: Int,
    private val host: BoothSession,
    private val delta: Int,
) {
    suspend fun run() {
        when (operation) {
            // An IllegalArgumentException from updateCount is ignored rather than propagated.
            0 -> try { host.updateCount(host.currentCount + 1, 0) } catch (_: IllegalArgumentException) {}
            1 -> try { host.updateCount(host.currentCount - 1, 0) } catch (_: IllegalArgumentException) {}
            2 -> host.setCountSafely(host.currentCount + 1)
            3 -> host.setCountSafely(host.currentCount - 1)
            else -> host.applyStep(delta, 0)
        }
    }
}
