/*
 * Builds a FinalPhotoWorker manifest for the individual photos and launches its sync in the view
 * model scope on the IO dispatcher. Photo names are deduplicated, mapped to file names through
 * PhotoFileMapper unless the filter case applies, then joined with localFileNameMap to find node
 * ids. The function returns the launched Job on success. It returns false when a non-cancellation
 * exception is caught, after writing the error into the UI state.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.worker.FinalPhotoWorker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun buildManifest(viewModel: AppDatabase2,
    folderName: String?, finalWidth: Int, isValidQuality: Boolean, isValidFilter: Boolean, isPremiumUser: Boolean,
    localFileNameMap: LinkedHashMap<String, String>, individualPhotoNames: List<String>,
    additionalPhotoNames: List<String>,
    selectedFilterEntity: FilterEntity?, isNoFilter: Boolean, now: Long): Any {
    try {
        // Keeps first-occurrence order: individual [a, b] plus additional [b, c] gives [a, b, c].
        val sourcePhotoNames = (individualPhotoNames + additionalPhotoNames)
            .distinct()
        val individualPhotoPairs: Map<String, String> = if (selectedFilterEntity == null && !isNoFilter) {
            // Without a filter every photo maps to itself.
            sourcePhotoNames.associateWith { it }
        } else {
            val filesDir = viewModel.context.filesDir
            withContext(Dispatchers.IO, PhotoFileMapper(sourcePhotoNames, filesDir, folderName, null))
        }
        // Drops names missing from localFileNameMap and keys the rest by mapped name. Pairs {a to
        // a1, b to b1} with localFileNameMap {a to n1} give {a1 to n1}.
        val individualPhotoFileNameMap = individualPhotoPairs.entries
            .mapNotNull { entry ->
                localFileNameMap[entry.key]?.let { nodeId ->
                    entry.value to nodeId
                }
            }
            .toMap()
        val individualPhotoQueue =
            if (!isValidFilter || !isValidQuality) {
                FinalPhotoWorker.Queue.NONE
            } else if (isPremiumUser) {
                FinalPhotoWorker.Queue.V2
            } else {
                FinalPhotoWorker.Queue.V1
            }
        val manifest = FinalPhotoWorker.Manifest(
            folderName,
            selectedFilterEntity,
            isNoFilter,
            finalWidth,
            individualPhotoPairs,
            individualPhotoNames,
            individualPhotoFileNameMap,
            individualPhotoQueue,
            viewModel.finalPhotoRemote?.nodeId,
            viewModel.finalPhotoRemote?.signedUrl,
        )
        // Not awaited, so the Job returns as soon as the sync is launched.
        return viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = IndividualPhotoSync(manifest, viewModel, now, null),
        )
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Log.e("ResultVM", "Individual photos could not be scheduled: ${error.message}", error)
        viewModel.uiState.update { current ->
            current.copy(
                isUploadingToServer = false,
                workerStatusMessage = error.message ?: "Foto individual gagal disiapkan.",
            )
        }
        return false
    }
}
