/*
 * Pushes local settings when they differ from their saved form. It reads the current settings
 * once, converts them to JSON, and asks SettingsComparator whether they changed. Unchanged
 * settings return a default SettingsSyncResult without any push. A stored revision conflict stops
 * the push with an error; otherwise the repository pushes from the local side.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UserSettingsSyncJob(
    private val repository: UserSettingsSyncRepository,
) : suspend (CoroutineScope) -> SettingsSyncResult {
    /** The job as UserSettingsAutoSync runs it: [kind] 1, the reconcile of a local edit. */
    constructor(repository: UserSettingsSyncRepository, kind: Int) : this(repository)

    override suspend fun invoke(scope: CoroutineScope): SettingsSyncResult = reconcileLocalEdit()

    suspend fun reconcileLocalEdit(): SettingsSyncResult {
        // Compares the stored settings with their saved form off the main thread.
        val changed = withContext(Dispatchers.IO) {
            val local = repository.settingsRepository.settings.first()
            val localJson = UserSettingsSyncRepository.toJsonObject(local)
            SettingsComparator.isChangedFromSaved(local, localJson)
        }
        if (!changed) {
            return SettingsSyncResult()
        }

        // The conflict flag is read only after a change is found, so unchanged settings never
        // report a conflict.
        if (repository.settingsRepository.revisionConflict.first()) {
            return SettingsSyncResult(error = "settings_revision_conflict")
        }

        Log.d("UserSettingsSync", "reconcileLocalEdit: local edit detected -> sync")
        return repository.pushSettings(SyncSide.LOCAL)
    }
}
