/*
 * Turns a list of photo files into a looped slideshow video written to outputFile, and returns
 * whether a non-empty file exists afterwards. encode first picks a source size from the photos'
 * dimensions and asks VideoProfileTable for the codec's pixel and alignment limits. It then makes
 * up to three passes, each deriving a frame size, bit rate and frame counts from the current
 * QualityLevel and handing them to encodeSlideshow as EncodeSettings. A failed pass deletes the
 * output and drops one tier, and when the ladder runs out the failure goes to CrashReporter.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.utils.CrashReporter
import java.io.File
import kotlin.math.roundToInt

class SlideshowVideoEncoder(
    private val photoPaths: List<String>,
    private val outputFile: File,
    private val quality: QualityLevel,
    private val secondsPerPhoto: Float,
    private val loopCount: Int,
    private val onProgress: ProgressCallback
) {
    suspend fun encode(): Boolean {
        if (photoPaths.isEmpty()) {
            Log.e("VideoEncoder", "No photos provided")
            return false
        }

        // An existing non-empty output counts as done, whatever quality or timing this instance
        // was given.
        if (outputFile.exists() && outputFile.length() > 0) {
            Log.d("VideoEncoder", "Slideshow already exists: ${outputFile.absolutePath}")
            return true
        }

        // Source size: the first readable photo of the majority orientation,
        // or the default frame size when no photo could be read.
        val decodedDims = photoPaths.mapNotNull { path ->
            try {
                getImageDimensions(path)
            } catch (e: Exception) {
                // Unreadable photos are skipped rather than failing the encode.
                null
            }
        }.filter { it.first > 0 && it.second > 0 }
        val sourceDim = if (decodedDims.isNotEmpty()) {
            val landscapeCount = decodedDims.count { it.first > it.second }
            // Example: sizes 4000x3000, 3000x4000 and 4000x3000 give two landscapes against one,
            // so 4000x3000 is used; a tie picks the first portrait or square photo.
            if (landscapeCount > decodedDims.size - landscapeCount) {
                decodedDims.first { it.first > it.second }
            } else {
                decodedDims.first { it.first <= it.second }
            }
        } else {
            DEFAULT_FRAME_SIZE
        }
        val sourceWidth = sourceDim.first
        val sourceHeight = sourceDim.second

        // Codec limits for this source size: the maximum pixel count (no limit
        // when not positive) and the alignment the frame size must follow.
        val codec = getHardwareCodecSubstring()
        val codecProbe = VideoProfileTable.probeOrDefault(codec, sourceWidth, sourceHeight, "Slideshow")
        val maxCodecPx = codecProbe.maxHwDim
        val alignment = codecProbe.alignment

        // Retry ladder re-tries the whole encode at a lower tier on failure
        // (e.g. OOM at high tuning), so walk it FULL -> REDUCED -> MINIMAL.
        var tier: QualityLevel? = quality
        var attempts = 0
        var lastSpec: EncodeSettings? = null
        while (tier != null && attempts < 3) {
            attempts++
            val photoCount = photoPaths.size.coerceAtLeast(1)
            // The budget passed on is the tier's pixel count capped by the codec but raised to at
            // least 350000, so with no codec limit a FULL pass asks for 2000000 pixels.
            val pixelCap = if (maxCodecPx > 0L) maxCodecPx else Long.MAX_VALUE
            val tierPixels = when (tier) {
                QualityLevel.FULL -> 2_000_000L
                QualityLevel.REDUCED -> 800_000L
                QualityLevel.MINIMAL -> 480_000L
            }
            val size = fitToPixelBudget(
                sourceWidth.coerceAtLeast(1),
                sourceHeight.coerceAtLeast(1),
                minOf(tierPixels, pixelCap).coerceAtLeast(350_000L),
                alignment.coerceAtLeast(1),
                1280
            )
            val width = size.first
            val height = size.second

            // Bit rate scales with the pixel rate at 12 fps.
            val pixelRate = (width.toLong() * height * 12L).toFloat()
            val minBitRate = (0.1f * pixelRate).toLong()
            // Example: 1280x720 gives 11059200 pixels per second and so 1658880 bits per second;
            // the lower bound is at least 900000 and the upper bound is 10000000.
            val bitRate = (pixelRate * 0.15f).toLong()
                .coerceIn(minBitRate.coerceAtLeast(900_000L), 10_000_000L).toInt()

            // Keep the encoded frames at most 120 and the looped total at most 400.
            var framesPerPhoto = (12.0f * secondsPerPhoto).roundToInt().coerceIn(6, 36)
            var frameCount = photoCount * framesPerPhoto
            while (frameCount > 120 && framesPerPhoto > 6) {
                framesPerPhoto--
                frameCount = photoCount * framesPerPhoto
            }
            var loops = loopCount.coerceIn(1, 5)
            var totalFrames = frameCount * loops
            while (totalFrames > 400 && loops > 1) {
                loops--
                totalFrames = frameCount * loops
            }

            val spec = EncodeSettings(width, height, bitRate, framesPerPhoto, loops, totalFrames, frameCount, tier)
            lastSpec = spec
            Log.d(
                "VideoEncoder",
                "🎬 Slideshow attempt $attempts: ${photoPaths.size} photos, " +
                        "${width}x${height}@12fps, encode $frameCount frames -> " +
                        "$totalFrames total (${loops}x), " +
                        "tier=$tier, codec=${codec ?: "default"}"
            )

            // Memory errors and exceptions become a false result, so the loop can retry at the
            // next tier.
            val ok = try {
                encodeSlideshow(photoPaths, outputFile, spec, codec, attempts, onProgress)
            } catch (oom: OutOfMemoryError) {
                Log.e("VideoEncoder", "Slideshow encode ran out of memory at $tier", oom)
                false
            } catch (e: Exception) {
                Log.e("VideoEncoder", "Slideshow encode failed at $tier: ${e.message}", e)
                false
            }

            // Success needs both a true result and a non-empty file.
            if (ok && outputFile.exists() && outputFile.length() > 0) {
                Log.d("VideoEncoder", "✅ Slideshow: ${outputFile.length() / 1024}KB at ${spec.w}x${spec.h}")
                return true
            }

            // Deleting a failed or partial output keeps the early check above from treating it as
            // a finished slideshow on a later call.
            outputFile.delete()
            // Starting at REDUCED allows two passes, and starting at MINIMAL allows only one.
            tier = when (tier) {
                QualityLevel.FULL -> QualityLevel.REDUCED
                QualityLevel.REDUCED -> QualityLevel.MINIMAL
                QualityLevel.MINIMAL -> null
            }
            if (tier != null) Log.w("VideoEncoder", "Retrying slideshow one tier down: $tier")
        }

        // The report carries the settings of the last pass tried.
        CrashReporter.logEvent(
            "Slideshow",
            "encode_fail",
            "attempts=$attempts photos=${photoPaths.size} " +
                    "codec=${codec ?: "default"} " +
                    "align=$alignment codecMaxPx=$maxCodecPx " +
                    "last=${lastSpec?.w}x${lastSpec?.h}@${lastSpec?.let { 12 }}fps tier=${lastSpec?.quality} " +
                    "frames=${lastSpec?.totalFrames}",
            null
        )
        return false
    }
}
