/*
 * Prepares the filter editor draft: after waiting for the seeder it saves a default draft for a
 * null id, the stored filter, or an editable copy when that filter is a preset, and records
 * failure when the id is not found or loading throws.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.FilterEntity
import java.util.concurrent.CancellationException

internal suspend fun FilterStudioViewModel.loadFilterEditor(targetId: Int?, requestToken: Int, launchToken: Int) {
    _isEditorReady.value = false
    _isLoadFailed.value = false
    try {
        filterSeeder.awaitReady()
        if (targetId == null) {
            saveDraft(FilterCodec.createDefaultFilter("New Filter"))
        } else {
            val dbFilter = filterDao.getFilterById(targetId)
            if (dbFilter == null) {
                _isLoadFailed.value = true
            } else {
                // Presets are edited through a copy.
                saveDraft(
                    if (dbFilter.isDefault) {
                        FilterEntity.editableCopyOfPreset(dbFilter, System.currentTimeMillis())
                    } else {
                        dbFilter
                    }
                )
            }
        }
        // The request token is saved only when a draft was produced.
        if (!_isLoadFailed.value) savedState.set("filterLoaded", requestToken)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a load failure.
        throw e
    } catch (e: Exception) {
        Log.e("FilterStudioVM", "Unable to prepare filter editor", e)
        _isLoadFailed.value = true
    } finally {
        // Only the latest load request marks the editor ready.
        if (launchToken == filterLoadRequest) _isEditorReady.value = true
    }
}
