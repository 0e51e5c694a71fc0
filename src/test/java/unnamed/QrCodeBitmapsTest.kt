/*
 * Draws a session's gallery QR code into a white 400x400 bitmap with QrCodeBitmaps.drawQrCode,
 * then reads it back with ZXing. It checks the decoded link and that a blank session id draws
 * nothing.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.norvilor.photobooth.data.database.QrSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeBitmapsTest {
    private fun page(): Bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    /**
     * Turns the ARGB pixels into luminance, binarizes them with HybridBinarizer and decodes;
     * ZXing's reader throws if it finds no code.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun galleryQrDrawnIntoTheLayoutSlotDecodesToTheSessionLink() {
        val layout = page()
        QrCodeBitmaps.drawQrCode(Canvas(layout), QrSlot(40, 60, 150), "sess-42", 2f)
        // The link is the configured base URL, then "/gallery/", then the session id.
        assertEquals(AppConfig2.baseUrl() + "/gallery/sess-42", decode(layout))
    }

    @Test
    fun blankSessionDrawsNothing() {
        val layout = page()
        // A session id of spaces only counts as blank: every pixel must stay white.
        QrCodeBitmaps.drawQrCode(Canvas(layout), QrSlot(40, 60, 150), "  ", 2f)
        val pixels = IntArray(400 * 400)
        layout.getPixels(pixels, 0, 400, 0, 0, 400, 400)
        assertTrue(pixels.all { it == Color.WHITE })
    }
}
