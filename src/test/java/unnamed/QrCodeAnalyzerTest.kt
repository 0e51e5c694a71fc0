/*
 * Feeds QrCodeAnalyzer two made-up camera frames, each carrying a QR code drawn by ZXing in a
 * grey-scale plane. It checks that the callback receives only the first code's text and that the
 * analyzer closes every frame. FakeFrame implements ImageProxy with a single luminance plane and
 * records whether close was called.
 */
package unnamed

import android.app.Application
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeAnalyzerTest {
    @Test
    fun aQrCodeInTheFrameIsDeliveredOnceAndEveryFrameIsClosed() {
        val seen = ArrayList<String>()
        // The callback receives Any?, so the text is cast to String.
        val analyzer = QrCodeAnalyzer { text: Any? -> seen.add(text as String); Unit }
        val first = frame("https://booth.test/s/abc123")
        analyzer.analyze(first)
        val second = frame("https://booth.test/s/other")
        analyzer.analyze(second)
        // The second frame holds a different, readable code, yet nothing more is delivered after
        // the first.
        assertEquals(listOf("https://booth.test/s/abc123"), seen)
        // Frames must be closed whether or not their code is delivered.
        assertTrue(first.closed && second.closed)
    }

    /** A grey-scale YUV frame (luminance plane only) showing [text] as a QR code. */
    private fun frame(text: String): FakeFrame {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixel i sits at x = i % size and y = i / size (for example, i = 241 is x 1, y 1); a set
        // module becomes 0 and any other pixel 255, stored as a byte.
        val luma = ByteArray(size * size) { i -> if (matrix.get(i % size, i / size)) 0 else 255.toByte() }
        return FakeFrame(size, luma)
    }

    /**
     * The crop covers the whole frame, and setCropRect is ignored. getImageInfo throws, so the
     * analyzer must not call it; getImage gives null.
     */
    class FakeFrame(private val size: Int, private val luma: ByteArray) : ImageProxy {
        var closed = false
        override fun close() {
            closed = true
        }
        override fun getCropRect() = Rect(0, 0, size, size)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        override fun getHeight() = size
        override fun getWidth() = size
        /**
         * Only the Y plane is provided, with rows packed (row stride equals the width, pixel
         * stride 1), so the analyzer must read its luminance from plane 0.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luma)
        })
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }
}
