/*
 * Imports picked images into an event's session folder through the SessionImporter that the app's
 * component graph builds. Robolectric's native graphics mode makes bitmaps really encode and
 * decode. Picks are PNGs written to the cache and passed as file Uris. Results are checked on disk
 * as JPEGs named photo_N, through the progress callback, and on failure through a
 * SessionImportException whose kind counts imported, total and failed photos. sessionDir builds
 * the expected folder under files/sessions with LocalSessionStorage.sanitizeSessionName.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryImportTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The importer as the app's graph builds it (id 54, with the picked-media importer of id 55). */
    private val importer = (ApplicationComponentSupplier(context).get() as ApplicationComponentImpl)
        .sessionImporterProvider.get() as SessionImporter

    /**
     * Writes a solid red PNG of the given size to the cache and returns its file Uri, so each pick
     * decodes and its size is known.
     */
    private fun picked(name: String, width: Int, height: Int): Uri {
        val file = File(context.cacheDir, name)
        file.outputStream().use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return Uri.fromFile(file)
    }

    private fun sessionDir(event: String) = File(File(context.filesDir, "sessions"), LocalSessionStorage.sanitizeSessionName(event))

    @Test
    fun pickedPhotosLandInTheEventsSessionFolderAsJpegs() = runBlocking {
        val progress = mutableListOf<Pair<Int, Int>>()
        val result = importer.importSessionPhotos(
            "/booth/2026-12-15_Wedding", listOf(picked("a.png", 640, 480), picked("b.png", 300, 500)),
        ) { copied, total -> progress += copied to total }

        val files = result.getOrThrow()
        // Files are named by position from 0, with no extension, whatever the picked files were
        // called.
        assertEquals(listOf("photo_0", "photo_1"), files.map { it.name })
        assertTrue(files.all { it.parentFile == sessionDir("/booth/2026-12-15_Wedding") })
        // The callback fires once per copied photo, with the running count and the total.
        assertEquals(listOf(1 to 2, 2 to 2), progress)
        // Each photo was re-encoded as a JPEG of its own size.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(files[1].path, bounds)
        assertEquals("image/jpeg", bounds.outMimeType)
        // The second pick was 300 × 500, and its copy keeps that size.
        assertEquals(300 to 500, bounds.outWidth to bounds.outHeight)
    }

    @Test
    fun anUnreadableOrUndecodablePickFailsTheWholeImportAndLeavesNoFolder() = runBlocking {
        val notAnImage = File(context.cacheDir, "notes.txt").apply { writeText("not a photo") }
        val missing = Uri.fromFile(File(context.cacheDir, "gone.jpg"))
        val result = importer.importSessionPhotos(
            "Garden Party", listOf(picked("c.png", 200, 200), Uri.fromFile(notAnImage), missing),
        ) { _, _ -> }

        val failure = result.exceptionOrNull() as SessionImportException
        // Only the first PNG copies; the text file and the missing file both fail, giving 1 of 3
        // with 2 failed, and the whole import counts as failed.
        assertEquals(PartialImport(imported = 1, total = 3, failed = 2), failure.kind)
        // The folder the first photo went into is gone, so a failed import into a new folder
        // leaves nothing behind.
        assertFalse(sessionDir("Garden Party").exists())
        // The picked-media importer tells the first failure's reason: a file it can't open, or one that isn't an image.
        val picker = (ApplicationComponentSupplier(context).get() as ApplicationComponentImpl).pickedMediaImporterProvider.get() as PickedMediaImporter
        val out = File(context.cacheDir, "out")
        assertEquals(ImportError.UNREADABLE_SOURCE, picker.importPickedMedia(listOf(missing, Uri.fromFile(notAnImage)), out, { "p$it" }, 90).error)
        // On its own, the text file opens but does not decode, which reports
        // STAGED_CONTENT_INVALID instead.
        assertEquals(GalleryIngestError.STAGED_CONTENT_INVALID, picker.importPickedMedia(listOf(Uri.fromFile(notAnImage)), out, { "p$it" }, 90).error)
        // A blank event folder fails before anything is copied.
        val noFolder = importer.importSessionPhotos(" ", listOf(picked("d.png", 10, 10))) { _, _ -> }
        // The kind is NoLocalFolder, not a PartialImport count.
        assertEquals(NoLocalFolder, (noFolder.exceptionOrNull() as SessionImportException).kind)
    }

    @Test
    fun aFailedImportKeepsTheEarlierSessionsPhotosInTheEventsFolder() = runBlocking {
        // A file from an earlier session is put in the folder first, to see what a failed import
        // removes.
        val earlier = File(sessionDir("Reunion").apply { mkdirs() }, "earlier.jpg").apply { writeText("earlier session") }
        val notAnImage = File(context.cacheDir, "list.txt").apply { writeText("not a photo") }
        val result = importer.importSessionPhotos("Reunion", listOf(picked("e.png", 20, 20), Uri.fromFile(notAnImage))) { _, _ -> }

        assertEquals(PartialImport(imported = 1, total = 2, failed = 1), (result.exceptionOrNull() as SessionImportException).kind)
        assertTrue(earlier.exists())
        // The import's own photo_0 is removed, while the earlier file stays.
        assertFalse(File(sessionDir("Reunion"), "photo_0").exists())
    }
}
