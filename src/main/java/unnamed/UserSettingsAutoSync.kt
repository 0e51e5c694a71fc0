/*
 * Uploads local user settings in the background, but only when the signed-in user owns them and
 * has unsent changes with no open conflict. The device must also be online and the user must hold
 * the cloud sync entitlement. Ownership and sync state are checked both before and after the
 * entitlement lookup, and the sync job runs on the IO dispatcher. Sync errors and most exceptions
 * are logged as short reasons instead of propagating.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UserSettingsAutoSync(
    private val settingsRepository: UserSettingsSyncRepository,
    private val uploader: CloudSyncEntitlement,
    private val supabase: SupabaseClient,
    private val settingsState: NetworkStatusFlows,
) {
    /**
     * A SupervisorJob keeps one failed child from cancelling the other jobs launched in this
     * scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField @Volatile var syncing: Boolean = false

    suspend fun runAutoSync() {
        try {
            // With no signed-in user there is nothing to sync, so the method returns quietly.
            val owner = supabase.auth.currentUserOrNull()?.id ?: return
            val current = settingsRepository.syncState()
            if (
                current.ownerUserId != owner ||
                !current.hasLocalChanges ||
                current.hasUnresolvedConflict
            ) {
                return
            }
            if (
                !settingsState.isOnline.value ||
                !uploader.hasCloudSyncEntitlement() ||
                supabase.auth.currentUserOrNull()?.id != owner
            ) {
                return
            }
            // The owner may have changed while the entitlement was checked
            val latest = settingsRepository.syncState()
            if (
                latest.ownerUserId != owner ||
                !latest.hasLocalChanges ||
                latest.hasUnresolvedConflict
            ) {
                return
            }
            val outcome = withContext(
                Dispatchers.IO,
                UserSettingsSyncJob(settingsRepository, 1),
            )
            outcome.errorCode?.let { reason ->
                val safe = when {
                    outcome.isNetworkError -> "connection_unavailable"
                    reason == "settings_revision_conflict" -> "conflict_requires_choice"
                    reason == "authentication_required" -> "authentication_required"
                    else -> "sync_failed"
                }
                Log.w("UserSettingsAutoSync", "auto_sync deferred=$safe")
            }
        } catch (cancelled: CancellationException) {
            // Rethrows if this coroutine itself was cancelled; otherwise only an account_changed
            // cancellation is swallowed and logged.
            currentCoroutineContext().ensureActive()
            if (cancelled.message != "account_changed") throw cancelled
            Log.d("UserSettingsAutoSync", "auto_sync deferred=owner_changed")
        } catch (e: Exception) {
            // Logs only the exception's class name, not its message.
            Log.w("UserSettingsAutoSync", "auto_sync deferred=${e.javaClass.simpleName}")
        }
    }
}
