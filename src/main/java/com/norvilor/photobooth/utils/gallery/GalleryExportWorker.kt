package com.norvilor.photobooth.utils.gallery

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryExportWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Runs the export on the IO dispatcher, not CoroutineWorker's default one, and hands its
     * Result straight to WorkManager.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runGalleryExport()
    }
}
