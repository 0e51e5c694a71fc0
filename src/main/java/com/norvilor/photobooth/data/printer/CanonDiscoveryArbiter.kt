package com.norvilor.photobooth.data.printer

import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Global single-occupancy gate around Canon discovery.
 *
 * Each lease has an upper bound, and the owner is recorded so a waiting caller can report
 * who is holding the discovery instead of silently timing out.
 */
internal object CanonDiscoveryArbiter {

    private const val TAG = "CanonDiscovery"
    private const val MAX_HOLD_MS = 60_000L

    private val lock = Mutex()
    @Volatile
    private var busyOwner: String? = null

    fun currentOwner(): String? = busyOwner

    suspend fun <T> withDiscovery(
        owner: String,
        maxHoldMs: Long = MAX_HOLD_MS,
        block: suspend () -> T
    ): Lease<T> {
        if (lock.isLocked) {
            Log.d(TAG, "Canon discovery busy (held by ${busyOwner ?: "?"}), '$owner' is queueing")
        }
        // Read before waiting, so a timed-out caller reports the holder seen on entry rather than
        // a later one.
        val priorOwner = busyOwner
        val token = Any()
        // Waits at most 12 s. The token ties the lock to this call, so only this caller's unlock
        // can release it.
        val acquired = withTimeoutOrNull(ACQUIRE_TIMEOUT_MS) {
            lock.lock(token)
            true
        } != null
        if (!acquired) {
            // The lock may have been granted right as the timeout fired; hand it back.
            if (lock.holdsLock(token)) {
                try {
                    lock.unlock(token)
                } catch (_: Throwable) {
                }
            }
            Log.w(TAG, "'$owner' gave up waiting for Canon discovery (held by ${priorOwner ?: "?"})")
            return Lease.NotAcquired(priorOwner)
        }
        busyOwner = owner
        try {
            // The block is cancelled after maxHoldMs and reported as Expired. The finally clears
            // the owner and frees the lock even on expiry or exception.
            return withTimeoutOrNull(maxHoldMs) {
                Lease.Completed(block())
            } ?: Lease.Expired
        } finally {
            busyOwner = null
            lock.unlock(token)
        }
    }

    private const val ACQUIRE_TIMEOUT_MS = 12_000L

    sealed interface Lease<out T> {
        data class Completed<T>(val value: T) : Lease<T>

        object Expired : Lease<Nothing>

        data class NotAcquired(val holder: String?) : Lease<Nothing>
    }
}
