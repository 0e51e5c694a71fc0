package unnamed

/**
 * Lets one still capture at a time hold the camera: a second request is turned away before any
 * shutter is sent, naming the request that holds the gate.
 */
class CaptureGate {
    val lock = Any()

    @Volatile
    var current: GateToken? = null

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
            if (current === token) current = null
        }
    }
}

class GateToken(val requestId: String)

class GateAcquired(val token: GateToken)

class BusyCapture(val activeRequestId: String)
