/*
 * Checks two things on bitmaps: the beauty filter's skin brightening on a uniform skin-coloured
 * picture, and how BitmapUtils.applyExifOrientation handles each orientation tag. The last test
 * uses Robolectric's native graphics, so moved pixels can be read back.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.norvilor.photobooth.domain.filters.BeautyRecipe
import com.norvilor.photobooth.domain.filters.FilterRecipe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeautyAndMediaTest {
    /**
     * Skin is RGB 150, 110, 90. With beauty off, the result is compared with these values to
     * within 2.
     */
    private val skin = Color.rgb(150, 110, 90)

    // A face mask whose skin channel covers the whole picture.
    private val wholeFaceSkin = BilinearSampler(1, 1, byteArrayOf(-1, 0, 0, 0), ByteArray(4), emptyList<Any>())

    /**
     * Fills an 8x8 bitmap with the skin colour and runs it through applyBeautyFilter with the
     * whole-picture skin mask. It then returns the centre pixel at (4, 4).
     */
    private fun render(beauty: BeautyRecipe): Int {
        val src = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(skin) }
        return DynamiteUtils.applyBeautyFilter(src, FilterRecipe(beauty = beauty), wholeFaceSkin, { }, null).getPixel(4, 4)
    }

    @Test
    fun skinBrighteningLightensSkinOnlyWhenBeautyIsEnabled() {
        val brightened = render(BeautyRecipe(enabled = true, skinBrightness = 1f))
        // Each channel must rise by more than 10: red past 160, green past 120 and blue past 100.
        assertTrue("$brightened", Color.red(brightened) > 160 && Color.green(brightened) > 120 && Color.blue(brightened) > 100)
        val off = render(BeautyRecipe(enabled = false, skinBrightness = 1f))
        assertEquals(150.0, Color.red(off).toDouble(), 2.0)
        assertEquals(110.0, Color.green(off).toDouble(), 2.0)
    }

    @Test
    fun exifOrientationTurnsThePhotoOnlyForTurningTags() {
        val photo = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // 1 = upright and 9 = not an EXIF orientation: the photo itself comes back.
        assertSame(photo, BitmapUtils.applyExifOrientation(photo, 1))
        assertSame(photo, BitmapUtils.applyExifOrientation(photo, 9))
        // 6 and 8 turn by a quarter (sides swap); 3 turns by a half (sides kept, new bitmap).
        for (tag in listOf(6, 8)) {
            val turned = BitmapUtils.applyExifOrientation(photo, tag)
            assertEquals(2, turned.width)
            assertEquals(4, turned.height)
        }
        val upsideDown = BitmapUtils.applyExifOrientation(photo, 3)
        assertTrue(upsideDown !== photo && upsideDown.width == 4 && upsideDown.height == 2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun exifTransposeKeepsTheTopLeftCornerAndTransverseMovesItToTheBottomRight() {
        // On a 3x2 picture only the top-left pixel is red. After tag 5 or tag 7 the result is 2
        // wide and 3 high, so tag 7 puts the red pixel at (1, 2), its bottom-right corner.
        val photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK); setPixel(0, 0, Color.RED) }
        assertEquals(Color.RED, BitmapUtils.applyExifOrientation(photo, 5).getPixel(0, 0))
        assertEquals(Color.RED, BitmapUtils.applyExifOrientation(photo, 7).getPixel(1, 2))
    }
}
