/*
 * Runs the final-photo pipeline for one session from a manifest: render the sources on a
 * background dispatcher, publish the rendered files, queue the raw paths for upload, rewrite the
 * session's photo rows, then media-scan and optionally copy the files to the gallery. A "done"
 * file in the session directory marks completion. finalizeSession creates that file before
 * deleting the working files. awaitFinalPhotosResult checks it both before and after waiting on
 * the unique WorkManager work named after the session. processManifest does not create the
 * sentinel itself and returns only the upload queue error.
 */
package com.norvilor.photobooth.worker

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.SessionPhotoEntity
import com.norvilor.photobooth.data.database.UploadSessionContractDao
import com.norvilor.photobooth.utils.CrashLogger
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.AssetSpec
import unnamed.FinalPhotoPaths
import unnamed.FinalPhotosResult
import unnamed.MediaFileScanner
import unnamed.PhotoFilterRenderer
import unnamed.RenderedPhotoPublisher
import unnamed.UploadManager

/**
 * Processing of a [FinalPhotoWorker.Manifest] and the session "done" sentinel.
 */
object FinalPhotoJob {

    /** Whether the "done" sentinel exists in the session directory. */
    fun isSessionDone(context: Context, sessionUuid: String): Boolean =
        File(FinalPhotoPaths.sessionDir(context.filesDir, sessionUuid), "done").exists()

    /**
     * Finalize session: create the "done" sentinel first, then remove
     * manifest.json, sources and rendered.
     */
    fun finalizeSession(context: Context, sessionUuid: String) {
        val dir = FinalPhotoPaths.sessionDir(context.filesDir, sessionUuid)
        // The sentinel is created before the deletes, so a failure partway through cleanup still
        // leaves the session reported as done; createNewFile returns false rather than throwing
        // when the file already exists, so repeating the call is harmless.
        File(dir, "done").createNewFile()
        File(dir, "manifest.json").delete()
        File(dir, "sources").deleteRecursively()
        File(dir, "rendered").deleteRecursively()
    }

    /** Waits for the unique final-photos work of the session and maps its outcome. */
    suspend fun awaitFinalPhotosResult(
        context: Context,
        sessionUuid: String,
    ): FinalPhotosResult {
        // An existing sentinel returns at once, without querying WorkManager.
        if (isSessionDone(context, sessionUuid)) {
            return FinalPhotosResult(6, null, null, true)
        }

        val workName = "final_photos_$sessionUuid"
        // first suspends until an emitted list holds at least one finished (succeeded, failed or
        // cancelled) WorkInfo; an empty list keeps it waiting.
        val workInfos = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWorkFlow(workName)
            .first { infos -> infos.any { it.state.isFinished } }

        val succeeded = workInfos.firstOrNull { it.state == WorkInfo.State.SUCCEEDED }
        // The sentinel, not the work state, decides success: a succeeded work without the sentinel
        // falls through to the error result.
        if (isSessionDone(context, sessionUuid)) {
            return FinalPhotosResult(2, null, succeeded?.outputData?.getString("queue_error"), true)
        }

        // Takes the first non-null "error" output across all infos, otherwise the fixed fallback
        // message.
        val error = workInfos.firstNotNullOfOrNull { it.outputData.getString("error") }
        return FinalPhotosResult(4, error ?: "Foto individual gagal diproses.", null, false)
    }

    /** Full job body; returns the upload queue error, if any. */
    suspend fun processManifest(
        context: Context,
        manifest: FinalPhotoWorker.Manifest,
        uploadManager: UploadManager,
        sessionDao: SessionDao,
        contractDao: UploadSessionContractDao,
    ): String? {
        val sessionUuid = manifest.sessionUuid
        val start = SystemClock.elapsedRealtime()

        // 1) Render the sources on the default dispatcher.
        val sourcePaths = manifest.sources.values.toList()
        val filter = manifest.filter
        val watermark = manifest.watermark
        val jpegQuality = manifest.jpegQuality
        val faceKeys = manifest.faceKeys
        // The renderer's result maps each source path to its rendered file path.
        val rendered: Map<String, String> = withContext(Dispatchers.Default) {
            PhotoFilterRenderer(
                sourcePaths,
                filter,
                watermark,
                context,
                sessionUuid,
                jpegQuality,
                faceKeys,
            ).render()
        }
        val renderMs = SystemClock.elapsedRealtime() - start

        // 2) Map every source key to its rendered file and publish them on IO.
        val renderedSources = manifest.sources.mapValues { rendered.getValue(it.value) }
        // renderedSources keeps the manifest's keys but swaps each source path for its rendered
        // path; getValue throws if the renderer left a source path out.
        withContext(Dispatchers.IO) {
            RenderedPhotoPublisher.publish(renderedSources)
        }
        val publishedMs = SystemClock.elapsedRealtime() - start

        // 3) Queue upload.
        var queueError: String? = null
        when (manifest.queue) {
            FinalPhotoWorker.Queue.V1 -> {
                // V1 replaces the whole asset set with RAW specs indexed by position, then
                // enqueues the session's upload work.
                uploadManager.replaceSessionAssets(
                    sessionUuid,
                    manifest.rawPaths.mapIndexed { index, path ->
                        AssetSpec(AssetType.RAW, path, false, index)
                    },
                )
                uploadManager.enqueueSessionWork(sessionUuid)
            }
            FinalPhotoWorker.Queue.V2 -> {
                val contract = contractDao.get(sessionUuid)
                // An aborted contract is not queued again.
                if (contract?.abortedAt == null) {
                    // A null contract counts as not aborted. Each failed add overwrites
                    // queueError, so only the last failure is kept: failures at indexes 0 and 2
                    // report "#3".
                    manifest.rawPaths.forEachIndexed { index, path ->
                        if (!uploadManager.addAsset(sessionUuid, AssetType.RAW, index, path)) {
                            queueError = "Foto individual #${index + 1} gagal masuk antrean upload"
                        }
                    }
                }
            }
            FinalPhotoWorker.Queue.NONE -> Unit
        }
        // Logging is wrapped in runCatching so a logger failure cannot abort the job.
        queueError?.let { msg ->
            runCatching { CrashLogger.logError("final_photos_queue session=$sessionUuid: $msg", null) }
        }

        // 4) Replace the session's photos with the raw paths.
        val session = sessionDao.getSessionByUuid(sessionUuid)
        // Without a session row, the photo rows are left untouched; otherwise the old rows are
        // deleted before the raw paths are inserted, so they are replaced rather than appended.
        if (session != null) {
            sessionDao.deletePhotosBySessionUuid(sessionUuid)
            sessionDao.insertPhotos(
                manifest.rawPaths.toList().map { path ->
                    SessionPhotoEntity(0L, session.id, path, false)
                },
            )
        }

        // 5) Media scan and gallery copy.
        val photoFiles = manifest.rawPaths.toList().map { File(it) }
        MediaFileScanner.scanFiles(context, photoFiles, "image/jpeg")
        // The gallery copy needs both an album and a gallery session.
        if (manifest.galleryAlbum != null && manifest.gallerySession != null) {
            GalleryExportWorker.copyToGallery(
                context,
                manifest.galleryAlbum,
                manifest.gallerySession,
                "${sessionUuid}_individual",
                photoFiles,
            )
        }

        val shortUuid = sessionUuid.take(8)
        val photoCount = manifest.sources.size
        // publish_ms is the gap between the two checkpoints, so render 1200 and published 1500
        // give publish_ms=300; total_ms also covers queueing, database and scan time.
        val totalMs = SystemClock.elapsedRealtime() - start
        Log.i(
            "ResultTiming",
            "final_photos session=$shortUuid photos=$photoCount " +
                "render_ms=$renderMs publish_ms=${publishedMs - renderMs} " +
                "total_ms=$totalMs queue=${manifest.queue}",
        )

        // Null unless a V2 add failed; V1 and NONE always return null.
        return queueError
    }

}
