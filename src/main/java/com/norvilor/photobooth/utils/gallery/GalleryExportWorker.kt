/*
 * Queues a one-time background job that passes an album name, a session name and absolute file
 * paths to this worker, which runs the export step on the IO dispatcher. WorkManager builds the
 * worker and calls doWork later.
 */
package com.norvilor.photobooth.utils.gallery

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryExportWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * The export runs on the IO pool, and its Result goes straight back to WorkManager.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runGalleryExport()
    }

    companion object {
        /**
         * Enqueues one export of [files] into the gallery folder [album]/[session]; [workName]
         * keeps a second request for the same files from running twice.
         */
        fun copyToGallery(context: Context, album: String, session: String, workName: String, files: List<File>) {
            val request = OneTimeWorkRequest.Builder(GalleryExportWorker::class.java)
                .setInputData(
                    workDataOf(
                        "album" to album,
                        "session" to session,
                        "paths" to files.map { it.absolutePath }.toTypedArray(),
                    ),
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .build()
            // With KEEP, a new request is dropped while work of the same name is still queued or
            // running; for example, work name "s1" becomes "gallery_export_s1".
            WorkManager.getInstance(context).enqueueUniqueWork("gallery_export_$workName", ExistingWorkPolicy.KEEP, request)
        }
    }
}
