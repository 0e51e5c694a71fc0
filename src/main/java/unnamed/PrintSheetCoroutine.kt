/*
 * Renders a printable pas-photo sheet from the view model's state and, on success, records,
 * exports and queues it. Each state change is a compareAndSet loop that retries until no other
 * writer has changed the value in between. Rendering runs on DefaultsHolder2.defaultTheme, from
 * the single photo for standard sizes or from the chosen custom image and its adjustment for
 * custom sizes. A failed render ends in DONE with an error message, and onComplete is not called.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.withContext

internal suspend fun printSheetCoroutine(holder: PasPhotoViewModel, onComplete: () -> Unit) {
    val repository = holder.repository
    val uiState = holder.uiState
    // Later steps read the snapshot taken right after this loop, not any state changed while
    // rendering.
    while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(
                value,
                value.copy(
                    processState = PasPhotoViewModel.ProcessState.RENDERING_SHEET
                )
            )
        ) break
    }
    val printState = uiState.value
    val sheetSpec = SheetSizes.forLayout(printState.layout)
    val outputPath: String? = if (!printState.sizeOption.isCustom()) {
        // Standard sizes require photoPath to be set; a null here throws before any rendering
        // starts.
        val photoPath: String = printState.photoPath!!
        val result = withContext(
            DefaultsHolder2.defaultTheme,
            BoothSuspendAction(photoPath, sheetSpec, repository, null, 29)
        )
        result
    } else {
        val key = printState.selectedCustomKey()
        // If no key is selected, or no path is stored for it, rendering is skipped and the error
        // branch runs.
        val customPath: String? = if (key != null) printState.customPaths[key] else null
        if (customPath == null) {
            null
        } else {
            val adjustment = printState.adjustment
            withContext(
                DefaultsHolder2.defaultTheme,
                CoroutineTasks(customPath, repository, sheetSpec, adjustment, null, 15)
            )
        }
    }
    if (outputPath == null) {
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(
                    value,
                    value.copy(
                        processState = PasPhotoViewModel.ProcessState.DONE,
                        errorMessage = "Gagal membuat lembar cetak."
                    )
                )
            ) break
        }
        return
    }
    // An existing session id is reused, so repeated renders keep one id; otherwise a new one is
    // made.
    val outputName: String = printState.sessionId ?: DebugLog.newId()
    while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(
                value,
                value.copy(
                    sheetPath = outputPath,
                    sessionId = outputName,
                    processState = PasPhotoViewModel.ProcessState.DONE
                )
            )
        ) break
    }
    val sourcePhotos = printState.sourcePhotos
    val photoPath: String? = printState.photoPath
    val size = printState.layout.slots.size
    holder.syncSession(outputName, outputPath, sourcePhotos, photoPath, size)
    val appContext: Context = holder.appContext
    // Example: id abcdef123456 and output /x/sheet.jpg give the names PasPhoto-abcdef12 and
    // abcdef123456_sheet.jpg. The original photo is exported alongside only when photoPath is set.
    val sheetName = "PasPhoto-" + outputName.take(8)
    val fileName = outputName + "_" + File(outputPath).name
    val file = File(outputPath)
    SampledDecoder.exportFiles(
        appContext, "Pas Photo", sheetName, fileName,
        ListUtils.nonNullList(arrayOf(file, photoPath?.let { File(it) }))
    )
    // Compositing and upload queueing come after export, and onComplete fires only after the
    // session is queued.
    holder.compositeIfReady()
    val uploadManager = holder.uploadUseCase
    uploadManager.enqueueSession(outputName)
    onComplete()
}
