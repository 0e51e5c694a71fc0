/*
 * Turns NsdManager's callback-driven resolution into a single suspend call, with a shared mutex so
 * callers take turns. On Android 14+ it first registers a ServiceInfoCallback and takes the first
 * update. If that yields nothing, or on older versions, it falls back to resolveService. Each
 * platform wait is capped at RESOLVE_TIMEOUT_MS, and cancellation unregisters or stops the pending
 * request. Loss, failure and timeout all reach the caller as null.
 */
package com.norvilor.photobooth.data.printer

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Serializes mDNS resolution through [NsdManager]: a second [NsdManager.resolveService]
 * call while one is pending fails with FAILURE_ALREADY_ACTIVE. On Android 14+,
 * [NsdManager.registerServiceInfoCallback] is tried first.
 */
internal object NsdResolveSerializer {

    // Runs callbacks inline on the thread that delivers them.
    private val DIRECT_EXECUTOR = Executor { it.run() }

    private const val TAG = "NsdResolve"
    private const val FAILURE_ALREADY_ACTIVE = NsdManager.FAILURE_ALREADY_ACTIVE
    private const val RESOLVE_TIMEOUT_MS = 2_500L
    /**
     * Only attempt 0 can retry. On Android 14+ the worst case is 2.5 s (callback) + 2.5 + 0.3 +
     * 2.5 = 7.8 s, all while holding the lock.
     */
    private const val MAX_ATTEMPTS = 2
    private const val RETRY_DELAY_MS = 300L

    /**
     * The lock stays held across the fallback, the retry delay and the timeouts, so queued callers
     * can wait that long.
     */
    private val lock = Mutex()

    /**
     * Lets resolveOnce return a platform error code here and keep null for a timeout.
     */
    sealed interface Outcome {
        data class Resolved(val info: NsdServiceInfo) : Outcome
        data class Failed(val errorCode: Int) : Outcome
    }

    /**
     * Resolves [info], returning the completed service or null on timeout/failure.
     * Concurrent callers queue behind a mutex, and a FAILURE_ALREADY_ACTIVE result
     * is retried once.
     */
    suspend fun resolve(nsd: NsdManager, info: NsdServiceInfo): NsdServiceInfo? = lock.withLock {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // A null from the callback path (lost, registration failure or timeout) does not end
            // the call. It falls through to resolveService.
            resolveAllAddresses(nsd, info)?.let { return@withLock it }
        }
        repeat(MAX_ATTEMPTS) { attempt ->
            when (val outcome = resolveOnce(nsd, info)) {
                is Outcome.Resolved -> return@withLock outcome.info
                is Outcome.Failed -> {
                    // Example: attempt 0 reports busy, so it waits 300 ms. If attempt 1 reports
                    // busy too, attempt < 1 is false and the call returns null.
                    if (outcome.errorCode == FAILURE_ALREADY_ACTIVE && attempt < MAX_ATTEMPTS - 1) {
                        Log.w(TAG, "Resolve busy for ${info.serviceName}; retrying once")
                        delay(RETRY_DELAY_MS)
                    } else {
                        Log.w(TAG, "Resolve failed for ${info.serviceName}: ${outcome.errorCode}")
                        return@withLock null
                    }
                }
                null -> {
                    Log.w(TAG, "Resolve timed out for ${info.serviceName}")
                    return@withLock null
                }
            }
        }
        null
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private suspend fun resolveAllAddresses(nsd: NsdManager, info: NsdServiceInfo): NsdServiceInfo? =
        withTimeoutOrNull(RESOLVE_TIMEOUT_MS) {
            suspendCancellableCoroutine { cont ->
                lateinit var callback: NsdManager.ServiceInfoCallback
                callback = object : NsdManager.ServiceInfoCallback {
                    override fun onServiceUpdated(serviceInfo: NsdServiceInfo) {
                        // The callback can fire repeatedly or after a timeout. The isActive guard
                        // keeps only the first update and avoids resuming twice.
                        if (cont.isActive) cont.resume(serviceInfo)
                        runCatching { nsd.unregisterServiceInfoCallback(callback) }
                    }
                    override fun onServiceLost() {
                        if (cont.isActive) cont.resume(null)
                    }
                    override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                        Log.w(TAG, "ServiceInfoCallback registration failed: $errorCode")
                        if (cont.isActive) cont.resume(null)
                    }
                    override fun onServiceInfoCallbackUnregistered() {}
                }
                // Runs when withTimeoutOrNull cancels. runCatching absorbs errors if the callback
                // is already unregistered.
                cont.invokeOnCancellation { runCatching { nsd.unregisterServiceInfoCallback(callback) } }
                try {
                    // DIRECT_EXECUTOR delivers callbacks on the platform's thread, and resume is
                    // called directly from there.
                    nsd.registerServiceInfoCallback(info, DIRECT_EXECUTOR, callback)
                } catch (e: Throwable) {
                    Log.w(TAG, "Could not register ServiceInfoCallback", e)
                    // A throwing registration becomes null, so resolve still tries the
                    // resolveService path.
                    if (cont.isActive) cont.resume(null)
                }
            }
        }

    private suspend fun resolveOnce(nsd: NsdManager, info: NsdServiceInfo): Outcome? =
        withTimeoutOrNull(RESOLVE_TIMEOUT_MS) {
            suspendCancellableCoroutine { cont ->
                val listener = object : NsdManager.ResolveListener {
                    override fun onResolveFailed(svc: NsdServiceInfo, errorCode: Int) {
                        // The raw error code is passed back so resolve can tell
                        // FAILURE_ALREADY_ACTIVE from other failures.
                        if (cont.isActive) cont.resume(Outcome.Failed(errorCode))
                    }
                    override fun onServiceResolved(svc: NsdServiceInfo) {
                        if (cont.isActive) cont.resume(Outcome.Resolved(svc))
                    }
                }
                // Stops a pending resolution when withTimeoutOrNull cancels (Android 14+).
                cont.invokeOnCancellation {
                    // stopServiceResolution needs API 34. On older versions the request is left
                    // pending, and its late callbacks are dropped by the isActive checks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        runCatching { nsd.stopServiceResolution(listener) }
                    }
                }
                nsd.resolveService(info, listener)
            }
        }
}
