/*
 * Builds filter previews by decoding each source image, shrinking it to a shared edge limit and
 * converting it to sRGB ARGB_8888. When a filter is given, each source is also run through
 * FilterRenderer, and the results are bundled with a frame image scaled to an exact size into a
 * PhotoFilter. Decoded sources and frames go to frameCache and filtered results go to filterCache,
 * so repeated calls with the same paths and prefix skip decoding and rendering. A whole load runs
 * while decodeLock is held and checks for cancellation between steps.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Log
import com.norvilor.photobooth.data.database.FilterEntity
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.sqrt
import kotlinx.coroutines.ensureActive

class FilterPreviewLoader {
    /**
     * Locked at the start of loadFilteredPreview and unlocked in its finally block, including on
     * cancellation.
     */
    val decodeLock = CameraLock()
    // Holds decoded sources (keyed by path) and decoded frames (keyed by path@WxH).
    val frameCache = BitmapMemoryCache(25165824, 0)
    // Holds filtered sources, keyed by "cachePrefix|sourcePath".
    val filterCache = BitmapMemoryCache(25165824, 0)

    /**
     * Returns a PhotoFilter whose map holds one bitmap per source: filtered when filter is
     * non-null, unfiltered otherwise.
     */
    suspend fun loadFilteredPreview(
        context: Context,
        sources: List<String>,
        framePath: String,
        filter: FilterEntity?,
        cachePrefix: String,
        filterId: String,
        maxWidth: Int,
        maxHeight: Int
    ): PhotoFilter {
        decodeLock.lock(null)
        try {
            val frameSources = CollectionHelpers.toList(sources)
            // Edge length that keeps all sources plus the frame within the memory budget.
            val previewEdge = minOf(1600, sqrt(2.5165824E07 / ((frameSources.size + 1) * 4)).toInt())
            // Insertion order keeps the bitmaps in source order, and a repeated path keeps a
            // single entry.
            val frames = LinkedHashMap<String, Bitmap>()
            for (source in frameSources) {
                coroutineContext.ensureActive()
                var bitmap = decodePreviewSource(previewEdge, source)
                val key = "$cachePrefix|$source"
                if (filter != null) {
                    bitmap = filterCache.get(key) as Bitmap? ?: run {
                        val filterStartedAt = SystemClock.elapsedRealtime()
                        FilterRenderer.renderSuspend(context, bitmap, filter).also {
                            // Checked after rendering so that a result from a cancelled load is
                            // never stored in the cache.
                            coroutineContext.ensureActive()
                            filterCache.put(key, it)
                            Log.d("FilterTiming", "filter_ms=${SystemClock.elapsedRealtime() - filterStartedAt}")
                        }
                    }
                }
                frames[source] = bitmap
            }
            coroutineContext.ensureActive()
            return PhotoFilter(decodePreviewFrame(maxWidth, maxHeight, framePath), frames, filterId)
        } finally {
            decodeLock.unlock(null)
        }
    }

    fun decodePreviewSource(maxEdge: Int, sourcePath: String): Bitmap {
        val key = sourcePath
        (frameCache.get(key) as Bitmap?)?.let { return it }
        val decodeStartedAt = SystemClock.elapsedRealtime()
        var decoded = SampledDecoder.decodeSampled(maxEdge, maxEdge, sourcePath)
            ?: Preconditions.fail("Cannot decode filter preview source")
        val upright = try {
            val longestEdge = max(decoded.width, decoded.height)
            if (longestEdge > maxEdge) {
                // For a 3000x2000 decode and a maxEdge of 1254, scale is 0.418, giving 1254x836.
                val scale = maxEdge.toFloat() / longestEdge
                val width = (decoded.width * scale).toInt().coerceAtLeast(1)
                val height = (decoded.height * scale).toInt().coerceAtLeast(1)
                val scaled = Bitmap.createScaledBitmap(decoded, width, height, true)
                // createScaledBitmap may return its input, so the old bitmap is recycled only when
                // a new one has replaced it.
                if (scaled !== decoded) decoded.recycle()
                decoded = scaled
            }
            val converted = FilterRenderer.ensureSrgbArgb8888(decoded)
            if (converted !== decoded) decoded.recycle()
            val decodeDuration = SystemClock.elapsedRealtime() - decodeStartedAt
            Log.d("FilterTiming", "decode_ms=$decodeDuration")
            converted
        } catch (throwable: Throwable) {
            // On failure the latest intermediate bitmap is recycled before rethrowing, and nothing
            // is cached.
            if (!decoded.isRecycled) decoded.recycle()
            throw throwable
        }
        frameCache.put(key, upright)
        return upright
    }

    /**
     * Returns a bitmap of exactly targetWidth by targetHeight, each at least 1, so the frame is
     * stretched when its aspect ratio differs.
     */
    fun decodePreviewFrame(targetWidth: Int, targetHeight: Int, framePath: String): Bitmap {
        val key = "$framePath@${targetWidth}x${targetHeight}"
        (frameCache.get(key) as Bitmap?)?.let { return it }
        val width = targetWidth.coerceAtLeast(1)
        val height = targetHeight.coerceAtLeast(1)
        // Try a full decode first; fall back to a sampled decode when it fails or runs out of memory.
        val decoded = try {
            // The full decode is rotated by the file's orientation. A null result or an
            // OutOfMemoryError falls through to the sampled decode.
            BitmapFactory.decodeFile(framePath)?.let { initial ->
                SampledDecoder.applyOrientation(initial, SampledDecoder.readOrientation(framePath)).also { oriented ->
                    if (oriented !== initial) initial.recycle()
                }
            }
        } catch (error: OutOfMemoryError) {
            Log.w("FilterPreview", "Full frame decode skipped under memory pressure", error)
            null
        } ?: SampledDecoder.decodeSampled(width, height, framePath)
            ?: Preconditions.fail("Cannot decode filter preview frame")
        var scaled = decoded
        val upright = try {
            // Halve repeatedly for smoother downscaling before the final resize.
            while (scaled.width / 2 >= width && scaled.height / 2 >= height) {
                val reduced = Bitmap.createScaledBitmap(scaled, scaled.width / 2, scaled.height / 2, true)
                if (reduced !== scaled) scaled.recycle()
                scaled = reduced
            }
            if (scaled.width != width || scaled.height != height) {
                val resized = Bitmap.createScaledBitmap(scaled, width, height, true)
                if (resized !== scaled) scaled.recycle()
                scaled = resized
            }
            val converted = FilterRenderer.ensureSrgbArgb8888(scaled)
            if (converted !== scaled) scaled.recycle()
            converted
        } catch (throwable: Throwable) {
            if (!scaled.isRecycled) scaled.recycle()
            throw throwable
        }
        frameCache.put(key, upright)
        return upright
    }
}
