/*
 * Runs one session retry for the view model, rethrowing cancellation and turning any other failure
 * into the queue's error text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Suspend blocks of the upload-queue view model; [id] picks the block. 1: retries one session
 * (its failed, blocked and missing files are re-armed and its upload starts again); a failure is
 * shown as the queue's error, and the session is released for another retry either way.
 */
class AddAssetBlock(
    val viewModel: SessionAssetsViewModel,
    val sessionUuid: String,
    val completion: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.sessionRepository.retryMissingAssets(sessionUuid)
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch so a cancelled retry stays cancelled instead of
            // showing up as an upload error.
            throw e
        } catch (e: Throwable) {
            // A failure with no message shows the fixed fallback text.
            viewModel.errorMessage.value = e.message ?: "Gagal mengunggah ulang sesi."
        } finally {
            viewModel.selectedAssetIds.update { it - sessionUuid }
        }
    }
}
