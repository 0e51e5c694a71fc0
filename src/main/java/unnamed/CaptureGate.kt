/*
 * Guards still captures with one token slot under a lock, and maps the gate's events onto the
 * shared retry counters. tryAcquire returns either GateAcquired with a new token or BusyCapture
 * naming the holder; the holder must pass that same token to release, or the gate stays shut for
 * every later request.
 */
package unnamed

/**
 * Lets one still capture at a time hold the camera: a second request is turned away before any
 * shutter is sent, naming the request that holds the gate.
 */
class CaptureGate {
    /**
     * Every read and write of current that decides who holds the gate happens under this lock.
     */
    val lock = Any()

    @Volatile
    var current: GateToken? = null

    /**
     * Returns Any, so callers test for GateAcquired or BusyCapture; the check and the store run
     * under one lock, so two requests cannot both find the slot empty. A request is refused even
     * when its id equals the holder's.
     */
    fun tryAcquire(requestId: String): Any = synchronized(lock) {
        val active = current
        if (active != null) {
            BusyCapture(active.requestId)
        } else {
            GateAcquired(GateToken(requestId).also { current = it })
        }
    }

    /** Only the holder's own token frees the gate. */
    fun release(token: GateToken) {
        synchronized(lock) {
            // Compared by identity: a token from an earlier hold, even one with the same
            // requestId, cannot free a newer holder.
            if (current === token) current = null
        }
    }

    companion object {
        /**
         * The controller's escalation step: the failure streak and the gate's deferrals are
         * [CaptureErrorUtils.nextState]'s hard and soft failures, so a third deferral in a row
         * counts as a failure.
         */
        @JvmStatic
        fun reduce(state: EscalationState, event: GateEvent): EscalationState {
            // failureStreak goes in as the hard count and gateDeferCount as the soft count, and
            // the result maps back the same way round.
            val next = CaptureErrorUtils.nextState(CaptureRetryState(state.failureStreak, state.gateDeferCount), event.retryEvent)
            return EscalationState(next.hardFailures, next.softFailures)
        }
    }
}

/** What the controller's capture gate went through; each is one [CaptureEvent] of the escalation. */
sealed class GateEvent(val retryEvent: CaptureEvent)

/** The camera did not become ready in time. */
object GateDeferred : GateEvent(SoftFailureEvent)

/** The capture went ahead: the deferrals in a row end. */
object GateStarted : GateEvent(ClearSoftFailuresEvent)

object GateSucceeded : GateEvent(ResetEvent)

object GateFailed : GateEvent(HardFailureEvent)

/** The gate's deferrals in a row. */
val EscalationState.consecutiveDeferrals: Int get() = gateDeferCount

class GateToken(val requestId: String)

class GateAcquired(val token: GateToken)

class BusyCapture(val activeRequestId: String)
