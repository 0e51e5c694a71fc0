/*
 * Saves a filter from the studio view model: it stamps the time, inserts or updates the row
 * through filterDao, selects the saved filter on the main thread, then sends a FilterSaved or
 * SaveFailed event.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.FilterEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FilterStudioViewModel.saveFilter(filter: FilterEntity) {
    try {
        // Wait until the view model has finished its initial work before saving.
        initJob.join()
        val now = System.currentTimeMillis()
        val normalized = if (filter.isDefault) {
            FilterEntity.editableCopyOfPreset(filter, now)
        } else {
            filter.copy(updatedAt = now, isDefault = false, isSynced = false)
        }
        // An id of 0 marks a filter not yet stored, so it is inserted and takes the returned row
        // id; any other id must update exactly one existing row.
        val saved = if (normalized.id == 0) {
            val rowId = filterDao.insertFilter(normalized).toInt()
            if (rowId <= 0) error("Filter insert did not return a row id")
            normalized.copy(id = rowId)
        } else {
            val updatedRows = filterDao.updateFilter(normalized)
            if (updatedRows != 1) error("Filter no longer exists")
            normalized
        }
        withContext(Dispatchers.Main.immediate) {
            updateSelectedFilter(saved)
        }
        events.send(FilterStudioEvent.FilterSaved)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Log.e("FilterStudioVM", "Unable to save filter", error)
        events.send(FilterStudioEvent.SaveFailed(error.message ?: "Unable to save filter"))
    } finally {
        // Runs after success, failure and cancellation alike.
        _isReadOnly.value = false
    }
}
