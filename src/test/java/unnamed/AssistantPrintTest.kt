/*
 * Drives AssistantPrintUploader and PrinterAssistantClient against an AssistantStandIn server on
 * localhost. One test saves the server's token with OpaqueToken, uploads a frame and follows the
 * job to completion. The other test skips the token and expects a refusal. Each server is opened
 * with use, so its port closes when the test ends.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printers.AssistantStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantPrintTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Writes a 40x60 solid blue JPEG to frame.jpg in the cache directory, overwriting it on each
     * call, so the uploaded bytes can be compared with the file.
     */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        return File(context.cacheDir, "frame.jpg").apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    private fun client() = PrinterAssistantClient(OpaqueToken(context), PrinterNetworkBinder(context), AppSettingsStore(context))

    @Test
    fun aFrameUploadedToTheAssistantArrivesWithItsCopiesAndIsReportedPrinted() = runBlocking {
        AssistantStandIn().use { assistant ->
            OpaqueToken(context).save(assistant.assistantId, assistant.token)
            // The port and the assistant id come from the running server, so the client reaches
            // the same instance whose token was just saved.
            val device = ReconnectPolicy(assistant.port, "Booth PC", 1, "127.0.0.1", assistant.assistantId)
            val client = client()
            val image = photo()
            // 101.6 by 152.4 is 4 by 6 inches in millimetres (4 x 25.4 and 6 x 25.4), and 3 is the
            // copy count that the metadata check expects.
            val result = AssistantPrintUploader(
                image, client, device, { _, _ -> }, 101.6, 152.4, "job-7", 3, null, "Wedding",
            ).printFile()

            val receipt = (result as UploadSuccess).receipt
            val job = assistant.jobs.single()
            assertArrayEquals(image.readBytes(), job.file)
            // A 4x6 frame on a borderless 4x6 sheet goes out borderless, with its copies.
            assertTrue(job.metadata, job.metadata.contains("\"copies\":3"))
            assertTrue(job.metadata, job.metadata.contains("\"outputIntent\":\"borderless\""))
            assertEquals("printed", client.waitForJobCompletion(device, receipt).state)
        }
    }

    @Test
    fun aTabletWithoutTheAssistantsTokenIsRefusedBeforeUploading() = runBlocking {
        AssistantStandIn(assistantId = "unregistered").use { assistant ->
            val device = ReconnectPolicy(assistant.port, "Booth PC", 1, "127.0.0.1", assistant.assistantId)
            val result = AssistantPrintUploader(
                photo(), client(), device, { _, _ -> }, 101.6, 152.4, "job-8", 1, null, null,
            ).printFile()
            // With no saved token the uploader fails as not retryable, and no job reached the
            // server.
            assertEquals(false, (result as UploadFailure).retryable)
            assertTrue(assistant.jobs.isEmpty())
        }
    }
}
