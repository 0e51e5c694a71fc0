/*
 * Runs FinalPhotoWorker through WorkerHarness with a fresh database and checks what a finished job
 * leaves: decodable output files, marker files in the session directory, session and asset rows,
 * and the result the caller awaits. The worker needs the UploadManager, and the manager needs the
 * WorkManager that the harness returns. A list filled after the harness starts breaks that cycle,
 * because managers.single() runs only when a worker is built. Work is keyed by the unique name
 * final_photos_ followed by the session UUID.
 */
package com.norvilor.photobooth.worker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.SessionEntity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FinalPhotoPaths
import unnamed.UploadConfig
import unnamed.UploadManager

/** A session's individual photos are rendered to their final paths and queued for upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinalPhotoWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun start(): AppDatabase {
        // Drops the cached instance so that getDatabase builds a new database instead of returning
        // one left by an earlier test.
        AppDatabase.resetInstance()
        val db = AppDatabase.getDatabase(app)
        val managers = mutableListOf<UploadManager>()
        val workManager = WorkerHarness.start(app, FinalPhotoWorker::class.java to { c, p ->
            FinalPhotoWorker(c, p, managers.single(), db.sessionDao(), db.uploadSessionContractDao())
        })
        managers += UploadManager(app, db, db.sessionAssetDao(), db.uploadSessionContractDao(), UploadConfig(), workManager)
        return db
    }

    /**
     * Writes a solid blue 40 by 30 JPEG at quality 90 into filesDir and returns its path, so the
     * worker has a real image to decode.
     */
    private fun photo(name: String) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.path

    /**
     * Exactly one work item must exist under the unique name, and it is then awaited through the
     * harness.
     */
    private fun finish(session: String): WorkInfo {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("final_photos_$session").get().single()
        return WorkerHarness.awaitFinished(app, work.id)
    }

    @Test
    fun aWatermarkedSessionIsRenderedToItsFinalPathsAndQueuedForUpload() = BackendStandIn.foreground(app) {
        val db = start()
        val session = "7d0c9a4e-5b1f-4f7e-9d55-3c2a1b0e9f11"
        db.sessionDao().insertSession(SessionEntity(sessionUuid = session, timestamp = 1L, totalPhotos = 1))
        val raw = photo("raw_1.jpg")
        val final = File(app.filesDir, "final/photo_1.jpg").path
        // The sources map goes from final path to raw path; here one raw photo is rendered with a
        // watermark into final/photo_1.jpg.
        FinalPhotoWorker.enqueueFinalPhotoJob(app, FinalPhotoWorker.Manifest(session, watermark = true, sources = mapOf(final to raw), rawPaths = listOf(raw), queue = FinalPhotoWorker.Queue.V1))

        assertEquals(WorkInfo.State.SUCCEEDED, finish(session).state)
        val result = FinalPhotoWorker.awaitFinalPhotosResult(app, session)
        assertTrue(result.ready)
        assertNotNull(BitmapFactory.decodeFile(final))
        val dir = FinalPhotoPaths.sessionDir(app.filesDir, session)
        // A finished job leaves a done marker and no rendered marker. Only the raw photo is
        // recorded as the session's photo and as a RAW asset, not the rendered file.
        assertTrue(File(dir, "done").exists())
        assertFalse(File(dir, "rendered").exists())
        val stored = db.sessionDao().getSessionByUuid(session)!!
        assertEquals(listOf(raw), db.sessionDao().getPhotoPathsForSessions(listOf(stored.id)).map { it.filePath })
        assertEquals(listOf("RAW" to raw), db.sessionAssetDao().getBySession(session).map { it.type to it.localPath })
    }

    @Test
    fun aMissingManifestFailsAndAPhotoTheV2QueueCannotTakeIsReportedNotRetried() = BackendStandIn.foreground(app) {
        start()
        val lost = "0b9e3f6a-1111-4c3d-8e2f-aa55cc77ee99"
        // Work whose manifest the start-up purge has already cleared.
        WorkManager.getInstance(app).enqueueUniqueWork("final_photos_$lost", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<FinalPhotoWorker>().setInputData(workDataOf("session_uuid" to lost)).build())
        // Awaited as the result screen awaits it, right after queueing.
        assertEquals("Data foto individual tidak ditemukan.", FinalPhotoWorker.awaitFinalPhotosResult(app, lost).error)

        val session = "5a7f2c10-2222-4b8d-9c3e-bb66dd88ff00"
        val raw = photo("raw_2.jpg")
        // The source maps the raw file onto itself and the V2 queue is requested. The job still
        // reports ready but carries a queue error for photo number one, and it ran once, so a
        // queue refusal is reported instead of retried.
        FinalPhotoWorker.enqueueFinalPhotoJob(app, FinalPhotoWorker.Manifest(session, sources = mapOf(raw to raw), rawPaths = listOf(raw), queue = FinalPhotoWorker.Queue.V2))
        val result = FinalPhotoWorker.awaitFinalPhotosResult(app, session)
        assertTrue(result.ready)
        assertEquals("Foto individual #1 gagal masuk antrean upload", result.queueError)
        assertEquals(1, finish(session).runAttemptCount) // ran once: no retry
    }
}
