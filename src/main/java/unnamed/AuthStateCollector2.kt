/*
 * Maps each AuthState to an admission flag on the collector: true, false, or null while
 * initializing. Before mapping, it drops the primary and secondary caches when their seq differs
 * from action.instantiate(), or when they hold no value while a session exists. ADMITTED records
 * owner, booth seq and auth time, and RECOVERING reads that time back to stay admitted for the
 * rest of a six-hour window.
 */
package unnamed

import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AuthStateCollector2(
    private val repository: AppViewModel
) : suspend (FlowCollector<Boolean?>, AuthState) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean?>, state: AuthState) {
        val expiresAt = repository.uiStateFlow
        val ratio = repository.context
        val action = repository.authManager
        val messages = collector
        val status = state

        // ブース番号が変わったキャッシュは破棄する
        val currentSeq = action.instantiate()
        val hasSession = repository.hasSession()
        val primary = repository.primaryCache
        // && binds tighter than ||, so a cache is dropped on any seq change, but for a null value
        // only while hasSession is true.
        if (primary != null && (primary.seq != currentSeq || primary.value == null && hasSession)) {
            repository.primaryCache = null
        }
        val secondary = repository.secondaryCache
        if (secondary != null && (secondary.seq != currentSeq || secondary.value == null && hasSession)) {
            repository.secondaryCache = null
            // Cleared together with the cache so the valid flag never describes a dropped
            // secondary cache.
            repository.secondaryCacheValid.value = false
        }

        when (status) {
            AuthState.ADMITTED -> {
                expiresAt.value = true
                val info: UserInfo? = action.currentUser()
                val uid = info?.id
                if (uid != null) {
                    repository.cachedOwnerId = uid
                    repository.cachedBoothSeq = action.instantiate()
                }
                val prefs = EncryptedPrefs.getSecurePrefs(ratio)
                // RECOVERING reads this timestamp back, and apply() writes it asynchronously.
                prefs.edit().putLong("auth_last_authed_at", System.currentTimeMillis()).apply()
                repository.refreshAfterAdmission()
                messages.emit(true)
            }
            AuthState.RECOVERING -> {
                val authedAtMs = EncryptedPrefs.getSecurePrefs(ratio).getLong("auth_last_authed_at", 0L)
                val deferred = System.currentTimeMillis() - authedAtMs
                // 最終認証から6時間以内なら、残り時間だけ入場済みとして扱う
                val remainingMs = if (authedAtMs > 0L && deferred >= 0L) {
                    // Example: authed 2 hours ago gives 21600000 - 7200000 = 14400000 ms left. A
                    // missing timestamp (0) or a clock that moved backwards gives 0.
                    21600000L - deferred
                } else {
                    0L
                }
                // A negative remainder (more than six hours) or a false expiresAt emits false at
                // once.
                if (expiresAt.value && remainingMs > 0L) {
                    messages.emit(true)
                    delay(remainingMs)
                    messages.emit(false)
                } else {
                    messages.emit(false)
                }
            }
            AuthState.SIGNED_OUT -> messages.emit(false)
            AuthState.INITIALIZING -> messages.emit(null)
        }
    }
}
