/*
 * Covers the .cube LUT path: an inverting table is written to the cache, imported through
 * FilterLutCache, set on a filter by its id via FilterCodec and rendered by FilterRenderer. A cube
 * id with no cached table leaves pixels as they were, and a table short of rows fails to parse.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.domain.filters.FilterRecipe
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterLutTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // A 2-point 3D table that inverts every channel (red varies fastest).
    private val invertCube = buildString {
        append("TITLE \"Invert\"\n# test table\nLUT_3D_SIZE 2\n")
        // Size 2 needs 2³ = 8 rows, one per corner, and each row here is one minus its corner.
        for (b in 0..1) for (g in 0..1) for (r in 0..1) append("${1 - r} ${1 - g} ${1 - b}\n")
    }

    private fun solid(color: Int): Bitmap =
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun filterWithAnImportedCubeLutInvertsThePixels() {
        val file = File(context.cacheDir, "invert.cube").apply { writeText(invertCube) }
        val imported = FilterLutCache.INSTANCE.importLut(context, Uri.fromFile(file))
        val id = imported.id.value as String
        assertTrue(id, Regex("cube:[a-f0-9]{32}").matches(id))

        val filter = FilterCodec.withRecipe(FilterEntity(displayName = "Invert"), FilterRecipe(lutID = id, lutIntensity = 1f))
        val out = runBlocking { FilterRenderer.renderSuspend(context, solid(Color.rgb(32, 64, 200)), filter) }!!
        val p = out.getPixel(1, 1)
        // Inversion maps 32, 64, 200 to 255 minus each, that is 223, 191 and 55; the 2.0 delta
        // allows a little rounding.
        assertEquals(223.0, Color.red(p).toDouble(), 2.0)
        assertEquals(191.0, Color.green(p).toDouble(), 2.0)
        assertEquals(55.0, Color.blue(p).toDouble(), 2.0)
    }

    @Test
    fun aCubeIdWhoseTableIsNotLoadedLeavesThePixelsAlone() {
        val recipe = FilterRecipe(lutID = "cube:" + "0".repeat(32), lutIntensity = 1f)
        assertNull(FilterLutCache.INSTANCE.loadCachedLut(context, recipe.lutID))
        // The id is well formed but was never imported, so the render gets no table, and red and
        // blue come back within 2 of the input.
        val out = DynamiteUtils.applyBeautyFilter(solid(Color.rgb(32, 64, 200)), recipe, BilinearSampler.EMPTY, { }, null)
        val p = out.getPixel(0, 0)
        assertEquals(32.0, Color.red(p).toDouble(), 2.0)
        assertEquals(200.0, Color.blue(p).toDouble(), 2.0)
    }

    @Test
    fun cubeWithTooFewRowsIsRejected() {
        // The text ends in a newline, so lines() ends with an empty string; dropping two lines
        // removes it and the last row, leaving 7 of the 8 rows.
        val truncated = invertCube.lines().dropLast(2).joinToString("\n")
        assertThrows(IllegalArgumentException::class.java) { CubeLutParser.parse(StringReader(truncated)) }
    }
}
