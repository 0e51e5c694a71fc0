package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What UserSettingsAutoSync checks before a sync: see UserSettingsSyncRepository.syncState. */
data class UserSettingsSyncState(
    val ownerUserId: String?,
    val hasLocalChanges: Boolean,
    val hasUnresolvedConflict: Boolean,
)

/** Whether a settings revision conflict waits on the user's choice. */
val AppSettingsStore.revisionConflict: Flow<Boolean>
    get() = settings.map { it[AppSettingsStore.userSettingsConflictV2] == true }

/** The sync's failure code, under the name UserSettingsAutoSync reads. */
val SettingsSyncResult.errorCode: String? get() = error

/** A failure a later retry can mend: not fatal and not a conflict waiting on a choice. */
val SettingsSyncResult.isNetworkError: Boolean
    get() = error != null && !fatal && error != "settings_revision_conflict"
