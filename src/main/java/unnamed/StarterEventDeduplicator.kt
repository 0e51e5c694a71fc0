/*
 * Finds events that look like the starter event under several localized names, merges them into
 * one canonical event, and collapses duplicate non-catalog starter frames into one primary frame,
 * syncing each change to the cloud. dedupStarters drives the flow and calls hasStarterFrame to
 * confirm candidates that lack the starter flag. A stored done flag in AppSettingsStore gates the
 * work. The flag is written only when every cloud call in a run reports success, so any cloud
 * failure makes the next call repeat the whole pass.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.datastore.preferences.core.edit
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.SessionDao
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class StarterEventDeduplicator(
    val context: Context,
    val eventDao: EventDao,
    val frameDao: FrameDao,
    private val sessionDao: SessionDao,
    val holder: AppSettingsStore,
    private val cloudSync: EventSyncRepository,
    private val cloudStore: FrameSyncRepository,
    val settings: LogoutState
) {
    /**
     * Once the done flag is stored, later calls return right after reading the flag's first
     * emitted value.
     */
    suspend fun dedupStarters() {
        if (holder.starterDedupDone.first()) return
        // Resolves the starter name under fixed locales through configuration contexts, so events
        // created while the device used another language still match by name.
        val legacyEn = context.createConfigurationContext(
            Configuration(context.resources.configuration).apply {
                setLocale(Locale.forLanguageTag("en"))
            }
        ).getString(R.string.starter_event_name)
        val legacyId = context.createConfigurationContext(
            Configuration(context.resources.configuration).apply {
                setLocale(Locale.forLanguageTag("in"))
            }
        ).getString(R.string.starter_event_name)
        // toSet drops names that resolve to the same text. For example, when the current locale is
        // English, legacyEn and the current-locale name collapse into one entry.
        val candidateNames = listOf(legacyEn, legacyId, "Acara Pertama Saya", context.getString(R.string.starter_event_name)).toSet().toList()
        val candidates = eventDao.getStarterCandidates(candidateNames)
        // A name match alone is not enough: an event qualifies only if it is flagged as starter or
        // linked to a frame in the "Starter" category.
        val starters = candidates.filter { dbEvent ->
            dbEvent.isStarter || hasStarterFrame(dbEvent)
        }
        // Gathers any cloud failure across the whole run and decides at the end whether the done
        // flag is written.
        var cloudFailure = false
        if (starters.isNotEmpty()) {
            // Keep the starter with the most sessions, preferring active ones, then the oldest
            val canonical = starters.maxWithOrNull(
                compareBy<EventEntity> { it.totalSessions }
                    .thenBy { it.isActive }
                    .thenByDescending { it.createdAt }
            ) ?: starters.first()
            val duplicates = starters.filter { it.id != canonical.id }
            // Totals start from the canonical event's own counts and add each duplicate's. For
            // example, a canonical with 3 sessions plus duplicates with 2 and 1 gives 6.
            var mergedSessions = canonical.totalSessions
            var mergedPhotos = canonical.totalPhotos
            // Sessions are moved to the canonical event before the duplicate's frame refs and row
            // are removed, so no session is left pointing at a deleted event.
            duplicates.forEach { duplicate ->
                sessionDao.reassignSessions(duplicate.id, canonical.id, canonical.eventName)
                mergedSessions += duplicate.totalSessions
                mergedPhotos += duplicate.totalPhotos
                eventDao.deleteEventFrameRefs(duplicate.id)
                eventDao.deleteById(duplicate.id)
                val cloudDeleteOk = cloudSync.uploadEventConfig(duplicate.eventUuid, duplicate)
                if (!cloudDeleteOk) {
                    cloudFailure = true
                }
                Log.d("StarterProvisioner", "Removed duplicate starter '${duplicate.eventName}' (${duplicate.eventUuid.take(8)}…)")
            }
            // Stats are written only when something was merged. With a single starter, the stored
            // counts are left as they are.
            if (duplicates.isNotEmpty()) {
                eventDao.setStats(canonical.id, mergedSessions, mergedPhotos)
            }
            // The copy is built from the canonical event as it was read earlier, so it carries the
            // merged totals along with the starter flag.
            if (!canonical.isStarter) {
                eventDao.updateEvent(canonical.copy(isStarter = true, totalSessions = mergedSessions, totalPhotos = mergedPhotos))
            }
            val eventUuidCloudOk = cloudSync.uploadEventConfig(canonical.eventUuid, null)
            if (!eventUuidCloudOk) {
                cloudFailure = true
            }
            // Frames whose sourceType is "catalog" are never merged or soft-deleted here.
            val starterCandidates = frameDao.getStarterFrameCandidates().filter { it.sourceType != "catalog" }
            if (starterCandidates.isNotEmpty()) {
                // The canonical event's default frame survives if it is among the candidates;
                // otherwise the first candidate returned is kept.
                val primaryFrame = starterCandidates.firstOrNull { it.id == canonical.defaultFrameId } ?: starterCandidates.first()
                starterCandidates.filter { it.id != primaryFrame.id }.forEach { duplicateFrame ->
                    eventDao.relinkFrame(duplicateFrame.id, primaryFrame.id, duplicateFrame.syncId, primaryFrame.syncId)
                    eventDao.deleteFrameRefsByFrameId(duplicateFrame.id)
                    frameDao.softDeleteFrame(duplicateFrame.id)
                    val frameCloudOk = withContext(Dispatchers.IO) {
                        cloudStore.syncFrame(duplicateFrame.syncId)
                    }
                    if (!frameCloudOk) {
                        cloudFailure = true
                    }
                }
                if (!primaryFrame.isStarter) {
                    frameDao.updateFrame(primaryFrame.copy(isStarter = true))
                }
                val primaryCloudOk = withContext(Dispatchers.IO) {
                    cloudStore.syncFrame(primaryFrame.syncId)
                }
                if (!primaryCloudOk) {
                    cloudFailure = true
                }
            }
        }
        // If the flag stays unset, the whole pass, including its local steps, runs again on the
        // next call.
        if (!cloudFailure) {
            holder.context.dataStore.edit { prefs ->
                prefs[AppSettingsStore.STARTER_DEDUP_DONE] = true
            }
            DebugLog.logCount("✅ Starter dedup complete (", starters.size, " candidate(s) reconciled)", "StarterProvisioner")
        } else {
            Log.w("StarterProvisioner", "Starter dedup: some cloud deletes failed — will retry next login")
        }
    }

    /**
     * Checks the default frame first and queries the event's frame snapshot only when that frame
     * is absent or not in the "Starter" category.
     */
    suspend fun hasStarterFrame(event: EventEntity): Boolean {
        val defaultFrame = event.defaultFrameId?.let { frameDao.getFrameById(it) }
        if (defaultFrame?.category == "Starter") return true
        return eventDao.getFramesForEventSnapshot(event.id).any { it.category == "Starter" }
    }

    suspend fun deleteCloudEvent(eventUuid: String) {
        // Runs the cloud delete on the IO dispatcher; its result is not passed back to the caller.
        withContext(Dispatchers.IO) {
            cloudSync.deleteEvent(eventUuid)
        }
    }
}
