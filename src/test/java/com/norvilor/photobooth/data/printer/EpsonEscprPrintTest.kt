package com.norvilor.photobooth.data.printer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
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
import stubs.printers.EscprPrinterStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpsonEscprPrintTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val plugin = EpsonEscpRawPlugin(context, PrinterNetworkBinder(context), EpsonEscprJpegPolicySession())

    @Test
    fun twoCopiesOfAPhotoReachTheRawPortAsEscprJpegJobs() = runBlocking {
        EscprPrinterStandIn().use { printer ->
            val found = plugin.searchManualPrinter("127.0.0.1:${printer.port}").getOrThrow()
            val connection = plugin.connect(context, found).getOrThrow()
            // The photo is 80x120 but arrives as 1512x2272, so the plugin scales it to the page
            // rather than sending the photo at its own size.
            val bitmap = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            val image = File(context.cacheDir, "photo.jpg").apply {
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            val progress = plugin.printCopies(
                context, connection, Uri.fromFile(image), PrintJobOptions(jobId = "job-1", paperSizeId = "PHOTO_4R"), 2,
            ).toList()

            val done = progress.filterIsInstance<PrintProgress.Completed>()
            // There is one Completed event per copy, and their copies_completed facts count up as
            // "1" and then "2".
            assertEquals(listOf("1", "2"), done.map { it.facts["copies_completed"] })
            assertEquals(PrintCompletionCertainty.SENT, done.last().certainty)
            val jobs = printer.awaitJobs(2)
            assertEquals(2, jobs.size)
            val job = jobs.first()
            // ISO-8859-1 maps every byte to exactly one character, so the marker text can be
            // searched for inside binary job data.
            assertTrue(String(job, Charsets.ISO_8859_1).contains("ESCPRJ"))
            // The photo fills a borderless 4x6 sheet at 360 dpi.
            val page = printer.jpegOf(job).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            assertEquals(1512 to 2272, page.width to page.height)
        }
    }

    @Test
    fun aTestPageForTheChosenPrinterPrintsOnIt() = runBlocking {
        EscprPrinterStandIn().use { printer ->
            val found = plugin.searchManualPrinter("127.0.0.1:${printer.port}").getOrThrow()
            val connection = plugin.connect(context, found).getOrThrow()
            // generate is expected to leave exactly one file in cacheDir/test_pages; single()
            // fails the test if there are none or more than one.
            TestPageGenerator.generate(context, found)
            // As the admin action does, the page file itself goes to the printer.
            val page = Uri.fromFile(File(context.cacheDir, "test_pages").listFiles()!!.single())
            // Unlike printCopies, print takes no copy count.
            val progress = plugin.print(context, connection, page, PrintJobOptions(jobId = "test-page")).toList()

            assertTrue(progress.last() is PrintProgress.Completed)
            // The test page comes out on the same 1512x2272 page as a photo.
            val printed = printer.awaitJobs(1).single().let(printer::jpegOf)
            assertEquals(1512 to 2272, BitmapFactory.decodeByteArray(printed, 0, printed.size).let { it.width to it.height })
        }
    }

    @Test
    fun anUnreadablePhotoFailsSafelyBeforeAnythingIsSent() = runBlocking {
        EscprPrinterStandIn().use { printer ->
            val found = plugin.searchManualPrinter("127.0.0.1:${printer.port}").getOrThrow()
            val connection = plugin.connect(context, found).getOrThrow()
            // Uses default PrintJobOptions, with no job id or paper size given.
            val progress = plugin.printCopies(
                context, connection, Uri.fromFile(File(context.cacheDir, "missing.jpg")), PrintJobOptions(), 1,
            ).toList()

            assertEquals(PrintFailureCertainty.SAFE_TO_RETRY, (progress.last() as PrintProgress.Failed).certainty)
            assertTrue(printer.jobs.isEmpty())
        }
    }
}
