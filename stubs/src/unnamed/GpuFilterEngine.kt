package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.norvilor.photobooth.data.database.FilterEntity

/**
 * Stand-in for the app's GPU filter engine (the EGL/GLES 3 thread that drives
 * RecipeFilterRenderer). This host has no GL, so every call answers null and FilterRenderer takes
 * its CPU path (PhotoFilters for plain filters, the LUT and beauty grade for recipes).
 */
object GpuFilterEngine {
    fun filter(context: Context, bitmap: Bitmap, filter: FilterEntity, seed: Int): Bitmap? = null

    fun gradeOnGlThread(context: Context, bitmap: Bitmap, filter: FilterEntity, seed: Int, faces: BilinearSampler): Bitmap? = null
}
