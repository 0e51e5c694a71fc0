/*
 * Runs final photo processing for one session and reports the result in the result screen's UI
 * state. Invoking it first marks processing as started and clears any earlier individual-photo
 * error. It then enqueues the final photo job on the IO dispatcher and suspends until the worker
 * reports an outcome for this session's UUID. Finally it writes that outcome back to the state and
 * logs the time elapsed since totalStartMs.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import com.norvilor.photobooth.worker.FinalPhotoWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Starts final photo processing for a session and publishes the individual photos to the result UI state.
 */
class IndividualPhotoSync(
    private val manifest: FinalPhotoWorker.Manifest,
    private val viewModel: ResultViewModel,
    private val totalStartMs: Long,
) {
    private val context: Context get() = viewModel.context
    private val uiState: MutableStateFlow<ResultUiState> get() = viewModel.uiStateFlow

    private val sessionUuid = manifest.sessionUuid
    private val rawPaths = manifest.rawPaths

    suspend operator fun invoke(): Boolean {
        uiState.update {
            it.copy(
                isProcessingIndividualPhotos = true,
                individualPhotoError = null,
            )
        }

        // A failure to enqueue or await becomes a failed outcome carrying the exception message,
        // so the UI state is still updated.
        val outcome: Outcome = try {
            withContext(Dispatchers.IO) { FinalPhotoWorker.enqueueFinalPhotoJob(context, manifest) }
            FinalPhotoWorker.awaitFinalPhotosResult(context, sessionUuid)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the caller is not recorded as a
            // processing error.
            throw e
        } catch (e: Exception) {
            android.util.Log.e("ResultVM", "Individual photos failed to start: ${e.message}", e)
            Outcome(4, e.message, null, false)
        }

        // When ready, the raw paths are shown and the error is cleared; otherwise the paths are
        // kept and the error falls back to a default message. A queue error replaces errorMessage;
        // without one the existing message is kept.
        uiState.update {
            it.copy(
                errorMessage = outcome.queueError?.let { "Upload queue gagal menyimpan hasil: $it" } ?: it.errorMessage,
                individualPhotoPaths = if (outcome.ready) rawPaths else it.individualPhotoPaths,
                isProcessingIndividualPhotos = false,
                individualPhotoError = if (outcome.ready) null else outcome.error ?: "Foto individual gagal diproses.",
            )
        }
        val sessionShort = sessionUuid.take(8)
        android.util.Log.i(
            "ResultTiming",
            "session=$sessionShort individual_ready=${outcome.ready} individual_done_ms=${SystemClock.elapsedRealtime() - totalStartMs}",
        )
        return outcome.ready
    }

}
