/*
 * Checks that GalleryExportWorker asks for another attempt when the media store will not create a
 * row for a file. A Robolectric content provider registered under the media authority takes the
 * media store's place. Its queries return an empty cursor, and its inserts return null while
 * counting calls. The test polls the work's state instead of waiting for a finished state, because
 * a retried job goes back to ENQUEUED and never finishes.
 */
package com.norvilor.photobooth.worker

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A gallery that refuses a file's row gets the export tried again (not dropped as done). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryExportRetryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The device's media store, refusing every new row (insert answers null) and holding none. */
    class RefusingMediaStore : ContentProvider() {
        // Counts insert calls, so the test can show that exactly one row was requested before the
        // attempt ended.
        var inserts = 0
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("_id"))
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            inserts++
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun aRefusedRowSendsTheExportBackToTheQueueForAnotherAttempt() = BackendStandIn.foreground(app) {
        val mediaStore = Robolectric.buildContentProvider(RefusingMediaStore::class.java).create("media").get()
        val workManager = WorkerHarness.start(app, GalleryExportWorker::class.java to { c, p -> GalleryExportWorker(c, p) })
        val photo = File(app.filesDir, "ourbooth_01.jpg").apply { writeBytes(ByteArray(2000) { 3 }) }

        GalleryExportWorker.copyToGallery(app, "Wedding Andi", "sesi-08", "sesi-08_individual", listOf(photo))
        val id = workManager.getWorkInfosForUniqueWork("gallery_export_sesi-08_individual").get().single().id

        // Polling stops in three cases: the worker has started at least once and is no longer
        // running, the work has finished, or 30 seconds have passed. The assertions below then
        // tell these cases apart.
        val deadline = System.currentTimeMillis() + 30_000
        var info = workManager.getWorkInfoById(id).get()!!
        // The attempt count goes up as the worker starts: it is over once the work no longer runs.
        while ((info.runAttemptCount == 0 || info.state == WorkInfo.State.RUNNING) && !info.state.isFinished && System.currentTimeMillis() < deadline) {
            // The 50 passed here keeps each wait short, so the loop comes back to recheck a state
            // that may never become finished.
            WorkerHarness.awaitFinished(app, id, 50)
            info = workManager.getWorkInfoById(id).get()!!
        }
        assertEquals(1, mediaStore.inserts)
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertTrue(info.runAttemptCount >= 1)
    }
}
