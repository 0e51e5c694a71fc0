package unnamed

import android.util.Log
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.exception.AuthSessionMissingException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages authentication session refreshes with a Single-Flight pattern.
 * 
 * It caches the outcome for a short duration to avoid redundant refresh calls.
 */
class SingleFlightRefresher(
    @JvmField val refreshAction: suspend () -> Unit
) {

    @JvmField
    val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField
    val mutex = Mutex()

    @JvmField
    val generation = AtomicLong()

    @Volatile
    @JvmField
    var cached: CachedResult? = null

    /** Convenience — returns true only for [SyncResult4.SUCCESS]. */
    suspend fun refreshSucceeded(): Boolean = singleFlightRefresh() == SyncResult4.SUCCESS

    /**
     * Returns the [SyncResult4] for the most recent (or newly triggered)
     * refresh attempt. Repeat callers within the cache lifetime reuse the
     * cached result instead of refreshing again.
     */
    suspend fun singleFlightRefresh(): SyncResult4 {
        // Lock-free fast path. The check is repeated after the lock is taken, so callers that
        // waited on an in-flight refresh reuse its result instead of starting another.
        cachedResult(this)?.let { return it }

        return mutex.withLock {
            cachedResult(this)?.let { return it }

            val startedGeneration = generation.get()
            val result = runCatching { refreshAction.invoke() }
                .fold(
                    onSuccess = { SyncResult4.SUCCESS },
                    onFailure = { t ->
                        if (t is CancellationException || t !is Exception) throw t
                        
                        val classified = classifyAuthError(t)
                        Log.w("SingleFlightRefresh", 
                            "Refresh result=$classified type=${t.javaClass.simpleName} " +
                            "code=${(t as? AuthRestException)?.errorCode}")
                        classified
                    }
                )

            // A generation change while suspended makes the result stale: it is not cached.
            if (startedGeneration != generation.get()) {
                // Callers get TEMPORARY_FAILURE rather than the stale outcome.
                return@withLock SyncResult4.TEMPORARY_FAILURE
            }
            // Stores the start generation, so any later increment invalidates this entry.
            cached = CachedResult(result, clock.invoke(), startedGeneration)
            result
        }
    }

    /**
     * Refreshes the session now, past any cached result, as the account of [userId] changed on the
     * server (a purchase granted tokens or a plan, or a lazy re-auth at start); true when it
     * succeeded.
     */
    suspend fun refresh(userId: String? = null): Boolean {
        generation.incrementAndGet()
        val result = singleFlightRefresh()
        Log.d("SingleFlightRefresh", "Forced refresh for ${userId ?: "current user"}: $result")
        return result == SyncResult4.SUCCESS
    }

    /**
     * Executes a block of code within the refresher's mutex,
     * invalidating the cache before and after execution.
     */
    suspend fun <T> runExclusive(block: suspend () -> T): T = mutex.withLock {
        // Bumped both before and after, so results from before or during the block are never
        // reused. Mutex is not reentrant: calling singleFlightRefresh from inside block suspends
        // forever.
        generation.incrementAndGet()
        cached = null
        try {
            block()
        } finally {
            generation.incrementAndGet()
            cached = null
        }
    }

    companion object {
        /**
         * A missing session, or one of the listed auth codes (all about an ended session or a banned
         * user), maps to REJECTED. Every other exception, including any non-auth one, counts as
         * TEMPORARY_FAILURE.
         */
        @JvmStatic
        fun classifyAuthError(exc: Exception): SyncResult4 {
            if (exc is AuthSessionMissingException) {
                return SyncResult4.REJECTED
            }
            if (exc is AuthRestException && exc.errorCode in listOf(AuthErrorCode.SessionExpired, AuthErrorCode.SessionNotFound, AuthErrorCode.RefreshTokenNotFound, AuthErrorCode.RefreshTokenAlreadyUsed, AuthErrorCode.UserBanned)) {
                return SyncResult4.REJECTED
            }
            return SyncResult4.TEMPORARY_FAILURE
        }

        /**
         * Returns cached result if available and non-expired.
         * 
         * TTL: SUCCESS 5s · any other result 750ms
         */
        @JvmStatic
        fun cachedResult(refresher: SingleFlightRefresher): SyncResult4? {
            val snapshot = refresher.cached ?: return null
            val ttl = when (snapshot.result) {
                SyncResult4.SUCCESS -> 5_000L
                else -> 750L
            }
            // Elapsed time must fall in [0, ttl): a SUCCESS completed at 1000 ms is reused up to
            // 5999 ms. A negative gap (clock moved back) or any generation bump makes it invalid.
            val valid = snapshot.generation == refresher.generation.get() &&
                        refresher.clock() - snapshot.completedAtMs in 0 until ttl
            return snapshot.result.takeIf { valid }
        }
    }
}
