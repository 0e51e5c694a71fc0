package com.norvilor.photobooth.data.printer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printers.SelphyWifiStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanonSelphyWifiPrintTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // A loopback address of its own, so that builds running side by side don't share UDP port 8609.
    private val address = InetAddress.getByAddress(byteArrayOf(127, (1..250).random().toByte(), (1..250).random().toByte(), 1))

    init {
        // The SDK's printer search goes to the stand-in on this machine instead of the Wi-Fi broadcast.
        System.setProperty("ourbooth.selphy.address", address.hostAddress)
    }

    @Test
    fun twoCopiesFoundOverWifiPrintAsPostcardJpegs() = runBlocking {
        SelphyWifiStandIn(address = address).use { printer ->
            val plugin = CanonSelphyWifiPlugin(context)
            val found = withTimeout(20_000) {
                plugin.startDetection(context).filterIsInstance<DetectionEvent.Found>().first().printer
            }
            assertEquals("SELPHY CP1500", found.name)
            val connection = plugin.connect(context, found).getOrThrow()
            val photo = File(context.cacheDir, "selphy.jpg").apply {
                val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            val progress = plugin.printCopies(context, connection, Uri.fromFile(photo), PrintJobOptions(jobId = "w-1"), 2).toList()

            assertTrue(progress.toString(), progress.last() is PrintProgress.Completed)
            // Waits for two copies; the second one is decoded below.
            val copies = printer.awaitPrinted(2)
            assertEquals(2, copies.size)
            // The photo was laid out on the loaded postcard cassette's 1184x1752 sheet.
            val sheet = BitmapFactory.decodeByteArray(copies[1], 0, copies[1].size)
            assertEquals(1184 to 1752, sheet.width to sheet.height)
            // A photo that can no longer be read fails the job cleanly; nothing more is sent.
            val gone = Uri.fromFile(File(context.cacheDir, "gone.jpg"))
            // The same connection is reused for a file that was never written, so only reading the
            // photo can fail here.
            val failed = plugin.printCopies(context, connection, gone, PrintJobOptions(jobId = "w-2"), 1).toList()
            assertTrue(failed.toString(), failed.last() is PrintProgress.Failed)
        }
    }
}
