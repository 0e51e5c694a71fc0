/*
 * Defers one grant request to the store until invoked.
 */
package unnamed

class RecoveryFetch(
    private val store: PrintGrantManager,
    private val sessionId: String,
    private val eventType: String,
    private val attempt: Int,
    private val recoveryKey: String,
    private val payload: String,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Kind 0 asks for a RECOVERY grant with an rcv- prefixed key; any other kind asks for an
        // EXTRA grant on HISTORY with an xtr- key.
        when (kind) {
            0 -> return store.requestGrant(sessionId, eventType, "RECOVERY", attempt, "RECOVERY", "rcv-".plus(recoveryKey), payload, internalReason = recoveryKey)
            else -> return store.requestGrant(sessionId, eventType, "EXTRA", attempt, "HISTORY", "xtr-".plus(recoveryKey), payload, referenceKey = recoveryKey)
        }
    }
}
