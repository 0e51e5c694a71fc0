/*
 * Renders a filtered copy of a source bitmap and lets only one render run at a time, because every
 * render goes through a single lock. Both entry points end in applyFilterLocked. The blocking
 * render refuses the main thread. renderSuspend moves to a single-threaded dispatcher and passes
 * in a check tied to the caller's coroutine. The input is first turned into sRGB ARGB_8888. If the
 * filter's hslAdjustments parse as an envelope, the image can get a legacy HSL pass and is then
 * graded, on the GPU or else on the CPU; otherwise it takes the plain filter path. Temporary
 * bitmaps are recycled in a finally block.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.norvilor.photobooth.data.database.FilterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object FilterRenderer {

    /**
     * Held for all of applyFilterLocked, so the blocking and suspending paths both wait on it and
     * at most one render runs at a time.
     */
    private val renderLock = ReentrantLock()

    /**
     * Parallelism of 1 means suspending renders run one after another on this dispatcher; blocking
     * callers of render still wait on renderLock directly.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val renderDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Render a filtered bitmap from the given source [bitmap] based on the supplied [filter].
     *
     * @param context The context passed to the filter engines.
     * @param bitmap The source bitmap to process.
     * @param filter The filter to apply.
     * @param faceAnalysisKey Passed to face analysis when the filter's beauty settings are active.
     * @return The filtered Bitmap.
     *
     * Note: If rendering fails or the caller is cancelled, a rendered result that differs from
     * [bitmap] is recycled before the error is rethrown.
     */
    suspend fun renderSuspend(
        context: Context,
        bitmap: Bitmap,
        filter: FilterEntity,
        faceAnalysisKey: String? = null
    ): Bitmap? {
        // The seed is the hash of the filter's syncId, and render derives it the same way, so one
        // filter gets the same seed on both paths.
        return renderAsync(filter.syncId.hashCode(), context, bitmap, filter, faceAnalysisKey)
    }

    fun render(
        context: Context,
        bitmap: Bitmap,
        filter: FilterEntity,
        faceAnalysisKey: String? = null
    ): Bitmap? {
        val seed = filter.syncId.hashCode()
        // check throws IllegalStateException on the main looper thread. This path passes a no-op
        // cancellation check, so it always runs to the end.
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Filter rendering must run off the UI thread"
        }
        return applyFilterLocked(
            context = context,
            bitmap = bitmap,
            filter = filter,
            seed = seed,
            faceAnalysisKey = faceAnalysisKey,
            checkCancelled = {},
        )
    }

    /**
     * Returns the bitmap unchanged when it is already ARGB_8888 in sRGB. Otherwise it draws the
     * bitmap into a new mutable sRGB ARGB_8888 bitmap of the same size, and the Canvas converts
     * the colour space. A hardware bitmap is copied to software first, since a software Canvas
     * cannot draw it.
     */
    private fun ensureSrgbArgb8888(bitmap: Bitmap): Bitmap {
        val srgb = ColorSpace.get(ColorSpace.Named.SRGB)
        if (bitmap.config == Bitmap.Config.ARGB_8888 && bitmap.colorSpace == srgb) return bitmap
        val software = if (bitmap.config == Bitmap.Config.HARDWARE) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            bitmap
        }
        var converted: Bitmap? = null
        return try {
            converted = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height,
                Bitmap.Config.ARGB_8888,
                true,
                srgb,
            )
            Canvas(converted).drawBitmap(software, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
            converted
        } catch (t: Throwable) {
            // Only the half-built target is recycled here; the caller's bitmap is never recycled,
            // and the temporary software copy is released in finally.
            converted?.recycle()
            throw t
        } finally {
            if (software !== bitmap) software.recycle()
        }
    }

    private fun applyFilterLocked(
        context: Context,
        bitmap: Bitmap,
        filter: FilterEntity,
        seed: Int,
        faceAnalysisKey: String?,
        checkCancelled: () -> Unit,
    ): Bitmap? {
        renderLock.withLock {
            var legacyResult: Bitmap? = null
            var convertedCopy: Bitmap? = null
            try {
                checkCancelled()
                val converted = ensureSrgbArgb8888(bitmap)
                // Set only when ensureSrgbArgb8888 allocated a new bitmap, so the finally block
                // never recycles the caller's bitmap.
                convertedCopy = converted.takeIf { it !== bitmap }

                // Filters without an envelope go through the plain filter path
                val envelope = FilterCodec.parseFilterEnvelope(filter.hslAdjustments)
                if (envelope == null) {
                    // The GPU engine runs first, and a null result falls back to the CPU filter.
                    // Returning here still runs finally, which recycles the converted copy.
                    return GpuFilterEngine.filter(context, converted, filter, seed) ?: PhotoFilters.applyFilter(converted, filter, seed)
                }

                // With legacyBase set, the legacy HSL string is applied through the same GPU/CPU
                // path. Its output becomes the grading input and is recycled in finally.
                val baseInput = if (envelope.legacyBase) {
                    val legacyFilter = filter.copy(hslAdjustments = envelope.legacyHsl)
                    val legacyBitmap = GpuFilterEngine.filter(context, converted, legacyFilter, seed) ?: PhotoFilters.applyFilter(converted, legacyFilter, seed)
                    legacyResult = legacyBitmap
                    legacyBitmap
                } else {
                    converted
                }

                val editRecipe = envelope.recipe

                if (editRecipe.isNeutral) {
                    // A neutral recipe skips grading. A fresh copy is returned because baseInput
                    // may be recycled in finally.
                    return baseInput.copy(Bitmap.Config.ARGB_8888, false)
                }

                checkCancelled()
                // Faces are detected on the converted source, not on the legacy-filtered base, and
                // only when beauty settings are active; otherwise the empty sampler is passed on.
                val faces = if (editRecipe.beauty.isActive()) {
                    FaceLandmarkAnalyzer.INSTANCE.detectFaces(converted, faceAnalysisKey)
                } else {
                    BilinearSampler.EMPTY
                }
                checkCancelled()

                val gradeStart = SystemClock.elapsedRealtime()
                // GPU grading first, CPU grading as fallback
                val graded = GpuFilterEngine.gradeOnGlThread(
                    context, baseInput, filter, seed, faces
                ) ?: DynamiteUtils.applyBeautyFilter(
                    baseInput,
                    editRecipe,
                    faces,
                    checkCancelled,
                    FilterLutCache.INSTANCE.loadCachedLut(
                        context,
                        editRecipe.lutID
                    ),
                )
                Log.d("FilterTiming", "grade_ms=${SystemClock.elapsedRealtime() - gradeStart}")
                return graded
            } finally {
                legacyResult?.recycle()
                convertedCopy?.recycle()
            }
        }
    }

    private suspend fun renderAsync(
        seed: Int,
        context: Context,
        bitmap: Bitmap,
        filter: FilterEntity,
        faceAnalysisKey: String?
    ): Bitmap? {
        // Captured before the context switch, because inside NonCancellable the current context no
        // longer carries the caller's job.
        val callerContext = currentCoroutineContext()
        var output: Bitmap? = null
        return try {
            // Rendering itself is not cancelled so a finished result is always captured;
            // the caller's cancellation is checked cooperatively instead.
            withContext(renderDispatcher + NonCancellable) {
                callerContext.ensureActive()
                output = applyFilterLocked(
                    context = context,
                    bitmap = bitmap,
                    filter = filter,
                    seed = seed,
                    faceAnalysisKey = faceAnalysisKey,
                ) { callerContext.ensureActive() }
            }
            // Checked again after the render, so a caller cancelled mid-render gets
            // CancellationException and the finished output is recycled in the catch.
            callerContext.ensureActive()
            // A null engine result makes requireNotNull throw IllegalArgumentException, which also
            // passes through the catch.
            requireNotNull(output)
        } catch (t: Throwable) {
            output?.takeIf { it !== bitmap }?.recycle()
            throw t
        }
    }
}
