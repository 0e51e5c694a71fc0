package com.norvilor.photobooth.data.printer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.printer.ipp.PwgRasterEncoder
import com.norvilor.photobooth.data.printer.ipp.UrfRasterEncoder
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printers.IppPrinterStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpsonIppPrintTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A 60 × 90 red JPEG in the cache directory; the print test compares the received image's size
     * against it.
     */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        return File(context.cacheDir, "photo.jpg").apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    @Test
    fun aPhotoSentToAnIppPrinterArrivesAsAJpegPrintJob() = runBlocking {
        IppPrinterStandIn().use { printer ->
            val plugin = EpsonIppNetworkPlugin(PrinterNetworkBinder(context))
            // getOrThrow makes a failed search or connect fail the test at once.
            val found = plugin.searchManualPrinter(printer.uri).getOrThrow()
            val connection = plugin.connect(context, found).getOrThrow()
            val image = photo()
            // toList collects every progress update, and the last one must be Completed.
            val progress = plugin.printCopies(
                context, connection, Uri.fromFile(image), PrintJobOptions(jobId = "job-1", borderless = false), 1,
            ).toList()

            val done = progress.last() as PrintProgress.Completed
            assertEquals(PrintCompletionCertainty.ACCEPTED, done.certainty)
            val job = printer.jobs.single()
            // The job goes out as image/jpeg, not in one of the raster formats tested below.
            assertEquals(listOf("image/jpeg"), job.attributes["document-format"])
            // The printer gets the photo as a JPEG of the same picture.
            val printed = BitmapFactory.decodeByteArray(job.document, 0, job.document.size)
            // The decoded size matches the 60 × 90 source, so the picture reaches the printer
            // unscaled.
            assertEquals(60 to 90, printed.width to printed.height)
        }
    }

    @Test
    fun aPwgRasterPageHeaderCarriesTheFeedTransformImageBoxAndPrintQuality() {
        val out = java.io.ByteArrayOutputStream()
        PwgRasterEncoder.writePage(out, IntArray(4) { Color.RED }, 2, 2, 20, 30, 300, 300, 5, 288, 432)
        // The page header follows the 4-byte sync word; its PWG fields sit in cupsInteger (byte 452 on).
        val header = java.nio.ByteBuffer.wrap(out.toByteArray(), 4, PwgRasterEncoder.HEADER_LEN).slice()
        // Seven ints read from byte 452 in steps of 4: page count 1, both transforms 1, then the
        // image box 0, 0, 20, 30, where 20 and 30 are writePage's fifth and sixth arguments.
        assertEquals(listOf(1, 1, 1, 0, 0, 20, 30), (452..476 step 4).map(header::getInt))
        // Byte 484 holds the print quality, writePage's ninth argument, 5.
        assertEquals(5, header.getInt(484))
    }

    @Test
    fun aRasterDocumentOpensWithItsFormatsSignature() {
        val pwg = java.io.ByteArrayOutputStream()
        PwgRasterEncoder.writePage(pwg, IntArray(4) { Color.RED }, 2, 2, 20, 30, 300, 300, 5, 288, 432)
        // A PWG document begins with the sync word "RaS2".
        assertEquals("RaS2", String(pwg.toByteArray(), 0, 4, Charsets.US_ASCII))
        val urf = java.io.ByteArrayOutputStream()
        UrfRasterEncoder.writeDocument(urf, IntArray(4) { Color.RED }, 2, 2, 20, 30, 300, 5)
        // The file header (signature, then a page count of 1) comes before the page header's width.
        val document = java.nio.ByteBuffer.wrap(urf.toByteArray())
        assertEquals("UNIRAST\u0000", String(urf.toByteArray(), 0, 8, Charsets.US_ASCII))
        // 12 + 12 is the 12-byte file header plus the width's offset inside the page header; 20 is
        // the width argument.
        assertEquals(listOf(1, 20), listOf(document.getInt(8), document.getInt(12 + 12)))
    }

    @Test
    fun aPrinterWithoutASupportedFormatIsRefusedBeforeAnythingIsSent() = runBlocking {
        IppPrinterStandIn(documentFormats = listOf("application/postscript")).use { printer ->
            val plugin = EpsonIppNetworkPlugin(PrinterNetworkBinder(context))
            val found = plugin.searchManualPrinter(printer.uri).getOrThrow()
            assertTrue(plugin.connect(context, found).isFailure)
            // No job reached the printer, so the refusal came before anything was printed.
            assertTrue(printer.jobs.isEmpty())
        }
    }
}
