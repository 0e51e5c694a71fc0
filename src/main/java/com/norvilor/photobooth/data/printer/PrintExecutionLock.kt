package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runtime-only guard held while a print Flow is collected.
 *
 * - Adds a partial WakeLock (CPU remains awake) while a print Flow is
 *   actively collected. The lock uses [MAX_HOLD_MS] and is refreshed on
 *   every emitted event, so if the upstream stops emitting the lock
 *   self-expires.
 * - Adds a high-performance Wi-Fi lock while printing. The lock is held
 *   only while the Flow is being collected and is released by a `finally`
 *   block on completion, cancellation, or error.
 */
@Singleton
class PrintExecutionLock @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Locks are taken only when the returned Flow is collected, and each collection takes its own
     * pair. A lock that cannot be created is logged and skipped instead of failing the print.
     */
    fun <T> holdDuring(
        tag: String,
        upstream: Flow<T>,
    ): Flow<T> = flow {
        // Wake lock: hard-bounded at 15 minutes per acquisition. We refresh
        // the hold on every progress event so a slow but still-alive print
        // gets extended, but a stuck Flow self-expires instead of leaking.
        val wake = runCatching {
            val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            power?.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "ourbooth:print:$tag",
            )?.apply {
                // Not reference-counted, so the repeated acquire calls below only reset the
                // timeout, and the single release in finally frees it.
                setReferenceCounted(false)
                acquire(MAX_HOLD_MS)
            }
        }.onFailure {
            Log.w(TAG, "Wake lock unavailable; printing without it", it)
        }.getOrNull()

        val wifi = runCatching {
            @Suppress("DEPRECATION")
            val manager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            @Suppress("DEPRECATION")
            manager?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ourbooth:print:$tag")
                ?.apply { acquire() }
        }.onFailure {
            Log.w(TAG, "Wi-Fi lock unavailable; printing without it", it)
        }.getOrNull()

        try {
            upstream.collect { value ->
                // Refresh the wake lock every emission so the 15-minute
                // hard cap is a sliding window, not an absolute deadline.
                // Failures while refreshing are ignored.
                wake?.let { lock ->
                    runCatching { lock.acquire(MAX_HOLD_MS) }
                }
                emit(value)
            }
        } finally {
            runCatching { if (wifi?.isHeld == true) wifi.release() }
            // The timed wake lock may already have lapsed, so it is released only while still
            // held. Release errors are swallowed so cleanup never replaces the upstream result or
            // exception.
            runCatching { if (wake?.isHeld == true) wake.release() }
        }
    }

    private companion object {
        const val TAG = "PrintExecLock"
        /**
         * 15 × 60 × 1000 = 900,000 ms.
         */
        const val MAX_HOLD_MS = 15L * 60L * 1_000L
    }
}
