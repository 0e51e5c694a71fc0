/*
 * Hands its fixed delay to the repository's token-refresh scheduling.
 */
package unnamed

class DelayCoroutine(
    private val host: AuthRepository,
    private val delayMillis: Long,
) {
    suspend fun run() {
        host.scheduleTokenRefresh(delayMillis)
    }
}
