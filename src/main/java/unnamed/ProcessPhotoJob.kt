/*
 * Runs one photo through background removal and compositing for a frame, publishing each stage to
 * the view model's uiState. Each state change is a compare-and-set retry loop: it reads the
 * current value, copies it with the new fields and writes only if nothing changed in between,
 * otherwise it rereads, so concurrent edits to other fields are kept. A non-null photoPath is used
 * as the cutout and skips removal. Removal success records the path and updates quotas. Failure
 * and retry end at IDLE and return early. Compositing then sets DONE with the result, or IDLE with
 * an error when it yields null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.PasPhotoViewModel.ProcessState

class ProcessPhotoJob(
    val viewModel: PasPhotoViewModel,
    val photoPath: String?,
    val frameId: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        val repo = vm.repository
        val state = vm.uiState
        val id = frameId

        // Fase 1: tampilkan loader "menghapus background"
        while (true) {
            val current = state.value
            val next = current.copy(
                processState = ProcessState.REMOVING_BACKGROUND,
                errorMessage = null,
                showQuotaDialog = false,
            )
            if (state.compareAndSet(current, next)) break
        }

        // An existing cutout skips background removal
        var cutoutPath = photoPath
        // Only a null path triggers the removal call on the repository for this frame id.
        if (cutoutPath == null) {
            when (val addResult = repo.removeBackground(id)) {
                is FrameSuccess -> {
                    while (true) {
                        val current = state.value
                        // Adding to the map replaces any earlier path stored under the same frame
                        // id, while count still goes up by one on each success.
                        val resultMap = current.map + (id to addResult.path)
                        val newCount = current.count + 1
                        // Quotas from the response win; missing ones keep the current values.
                        val newTokens = addResult.tokens ?: current.tokens
                        val newStudio = addResult.studioUsesRemaining ?: current.studioUsesRemaining
                        val next = current.copy(
                            map = resultMap,
                            count = newCount,
                            tokens = newTokens,
                            studioUsesRemaining = newStudio,
                        )
                        if (state.compareAndSet(current, next)) break
                    }
                    // This path is the input to compositing below.
                    cutoutPath = addResult.path
                }
                is FrameFailure -> {
                    // Drop the loader, show the quota dialog and take the returned token status if any.
                    while (true) {
                        val current = state.value
                        // A null status leaves the current token value unchanged.
                        val newTokens = addResult.status ?: current.tokens
                        val next = current.copy(
                            processState = ProcessState.IDLE,
                            showQuotaDialog = true,
                            tokens = newTokens,
                        )
                        if (state.compareAndSet(current, next)) break
                    }
                    return
                }
                is FrameRetry -> {
                    while (true) {
                        val current = state.value
                        val next = current.copy(
                            processState = ProcessState.IDLE,
                            errorMessage = addResult.message,
                        )
                        if (state.compareAndSet(current, next)) break
                    }
                    return
                }
            }
        }

        // Fase 2: loader berubah jadi "memadu"
        while (true) {
            val current = state.value
            // The compositing stage is set before frame size and preview size are read, so both
            // are taken from the state that follows removal.
            val next = current.copy(processState = ProcessState.COMPOSITING)
            if (state.compareAndSet(current, next)) break
        }
        
        // Hitung frame sizes
        val (frameW, frameH) = PasPhotoViewModel.frameSize(state.value)
        
        // The frame size and previewSize are read from state after the removal update, so they
        // reflect any changes made in between.
        val compositePath = repo.composite(cutoutPath, frameW, frameH, state.value.previewSize)

        if (compositePath == null) {
            while (true) {
                val current = state.value
                val next = current.copy(
                    processState = ProcessState.IDLE,
                    errorMessage = "Gagal memproses foto.",
                )
                if (state.compareAndSet(current, next)) break
            }
        } else {
            // Sembunyikan loader, tampilkan hasil.
            while (true) {
                val current = state.value
                // The new result is stored with savedResultPath reset to null.
                val next = current.copy(
                    resultPath = compositePath,
                    savedResultPath = null,
                    processState = ProcessState.DONE,
                )
                if (state.compareAndSet(current, next)) break
            }
        }
    }
}
