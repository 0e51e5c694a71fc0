/*
 * Runs GalleryExportWorker against Robolectric's shadow content resolver and checks the insert and
 * update it records for an exported session. Two files are handed over but only one exists. The
 * work still succeeds with a single inserted row, so a missing file is left out instead of failing
 * the export.
 */
package com.norvilor.photobooth.worker

import android.app.Application
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A session's files are exported to the device gallery under the album's folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryExportWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aSessionsLayoutIsPublishedToTheAlbumFolderAndAMissingFileIsLeftOut() = BackendStandIn.foreground(app) {
        val workManager = WorkerHarness.start(app, GalleryExportWorker::class.java to { c, p -> GalleryExportWorker(c, p) })
        val session = "sesi-07"
        // The source file's name starts with layout_, yet the row below is named after the session
        // with a _final suffix, not after the source file.
        val layout = File(app.filesDir, "layout_0f8fad5b-d9cb-469f-a165-70867728950e.jpg").apply { writeBytes(ByteArray(4000) { 9 }) }
        val lost = File(app.filesDir, "ourbooth_02.jpg")

        GalleryExportWorker.copyToGallery(app, "Wedding Andi", session, "${session}_individual", listOf(layout, lost))
        // Work is registered under gallery_export_ followed by the key passed as the fourth
        // argument, not under the session name.
        val request = workManager.getWorkInfosForUniqueWork("gallery_export_${session}_individual").get().single()

        assertEquals(WorkInfo.State.SUCCEEDED, WorkerHarness.awaitFinished(app, request.id).state)
        val resolver = shadowOf(app.contentResolver)
        val row = resolver.insertStatements.single().contentValues
        assertEquals("sesi-07_final.jpg", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("DCIM/OurBooth/Wedding Andi/", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(1, row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The row is shown once the copy is written.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }
}
