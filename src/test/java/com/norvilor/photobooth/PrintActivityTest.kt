/*
 * Checks that PrintActivity, when started with an image path, a copy count and a paper size, hands
 * a BitmapPrintAdapter and print attributes to Android's print framework. RecordingPrintManager
 * replaces PrintManager.print under Robolectric. It does not start a job; it keeps the arguments
 * of the call in a companion field. The test writes a small JPEG to app storage and launches the
 * activity through resume. It then pumps the main looper until that field is set and inspects what
 * was recorded.
 */
package com.norvilor.photobooth

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.BitmapPrintAdapter

/** Keeps what the app hands to Android's print framework. */
@Implements(PrintManager::class)
class RecordingPrintManager {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        // The call is kept in the companion so the test can read it without reaching the shadow
        // instance.
        printed = Triple(printJobName, documentAdapter, attributes)
        // No PrintJob is returned, so the test relies only on the recorded triple.
        return null
    }

    companion object {
        /**
         * Shared by every shadow instance and null until print is first called.
         */
        var printed: Triple<String, PrintDocumentAdapter, PrintAttributes?>? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingPrintManager::class])
class PrintActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aPrintRequestOpensTheSystemPrintDialogWithThePhotoAndItsCopies() {
        // A 60x90 solid bitmap gives a known size; JPEG keeps the dimensions, so the decoded
        // bitmap can be compared with them below.
        val bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val image = File(context.filesDir, "print.jpg").apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val intent = Intent(context, PrintActivity::class.java)
            .putExtra("IMAGE_PATH", image.absolutePath)
            .putExtra("COPIES", 2)
            .putExtra("PAPER_SIZE", "4R")
        Robolectric.buildActivity(PrintActivity::class.java, intent).create().start().resume()
        // Loading and printing may finish off the main thread. The loop idles the main looper
        // every 20 ms for up to 10 s, until a print call is recorded. If none arrives, the `!!`
        // below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (RecordingPrintManager.printed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val (_, adapter, attributes) = RecordingPrintManager.printed!!
        adapter as BitmapPrintAdapter
        // Two copies were requested, and the adapter reports them as two pages.
        assertEquals(2, adapter.pageCount)
        assertEquals(60 to 90, adapter.bitmap.width to adapter.bitmap.height)
        // The "4R" paper size passed in the intent must arrive as the 4x6 inch media size.
        assertEquals(PrintAttributes.MediaSize.NA_INDEX_4X6, attributes!!.mediaSize)
    }
}
