/*
 * Helpers for making video from captured frame lists. buildFrameTiming derives one frame rate and
 * clip length from several frame groups, and findNearestIndex picks the frame closest to an
 * elapsed time. findAvcEncoderName chooses an encoder. drawSlots paints one output frame, with
 * each slot's bitmap drawn into its rectangle and the overlay placed at the end marker. The
 * methods share no state.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaCodecList
import android.media.MediaFormat
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SlotTransform
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

object VideoFrameUtils {

    /**
     * Each group with at least two frames and a positive span gives fps = (n-1)/span; for example,
     * 11 frames over 500 ms give 20 fps. The rounded mean is clamped to 6..30. The longest span,
     * clamped between 200 ms and the configured timeout, sets frameCount as span divided by
     * interval, rounded up.
     */
    fun buildFrameTiming(frameGroups: Array<List<LivePhotoFrame>>): FrameTiming {
        val measurements = frameGroups.mapNotNull { frames ->
            if (frames.size < 2) return@mapNotNull null

            val durationNs = frames.last().timestampNs - frames.first().timestampNs
            if (durationNs <= 0L) return@mapNotNull null

            val fps = (frames.size - 1) * 1_000_000_000.0 / durationNs
            fps to durationNs
        }

        // With no usable group, the average falls back to the configured playback rate.
        val averageFps = measurements.map { it.first }.takeIf { it.isNotEmpty() }?.average()
            ?: PhotoConfigDefaults.videoProfile.playbackFps.toDouble()
        val sourceFps = when {
            averageFps.isNaN() || averageFps <= 0.0 -> PhotoConfigDefaults.videoProfile.playbackFps
            else -> averageFps.roundToInt().coerceIn(6, 30)
        }

        val timeoutNs = PhotoConfigDefaults.timeoutMillis * 1_000_000L
        val maxDurationNs = (measurements.maxOfOrNull { it.second } ?: timeoutNs)
            .coerceIn(200_000_000L, timeoutNs)
        val frameIntervalNs = 1_000_000_000L / sourceFps
        // For example, a 1 s span at 20 fps gives an interval of 50,000,000 ns and 20 frames; at
        // 30 fps, integer division makes the interval 33,333,333 ns.
        val frameCount = max(1, ceil(maxDurationNs.toDouble() / frameIntervalNs).toInt())

        return FrameTiming(
            sourceFps = sourceFps,
            averageFps = averageFps,
            maxDurationNs = maxDurationNs,
            frameCount = frameCount,
            frameIntervalNs = frameIntervalNs
        )
    }

    /**
     * The binary search needs frames sorted by ascending timestamp.
     */
    fun findNearestIndex(frames: List<LivePhotoFrame>, elapsedNs: Long): Int {
        if (frames.size <= 1) return 0

        // Target is measured from the first frame and clamped to the last one.
        var shiftedTargetTimestampNs = frames.first().timestampNs + elapsedNs
        val lastTimestampNs = frames.last().timestampNs
        if (shiftedTargetTimestampNs > lastTimestampNs) shiftedTargetTimestampNs = lastTimestampNs

        var low = 0
        var high = frames.size - 1

        while (low <= high) {
            val middle = (low + high) ushr 1
            val middleTimestampNs = frames[middle].timestampNs
            when {
                middleTimestampNs < shiftedTargetTimestampNs -> low = middle + 1
                middleTimestampNs > shiftedTargetTimestampNs -> high = middle - 1
                else -> return middle
            }
        }

        // On a miss, low is the first frame later than the target, so the candidates are that
        // frame and the one before it, and ties go to the earlier frame. For timestamps 0, 40, 80
        // and target 50, low ends at 2 and index 1 is returned. A target before the first frame
        // leaves both candidates at 0.
        val upperBound = low.coerceIn(0, frames.lastIndex)
        val nextUpperBound = upperBound - 1
        val lowerBound = nextUpperBound.coerceIn(0, frames.lastIndex)

        return if (
            abs(frames[lowerBound].timestampNs - shiftedTargetTimestampNs) <=
            abs(frames[upperBound].timestampNs - shiftedTargetTimestampNs)
        ) {
            lowerBound
        } else {
            upperBound
        }
    }

    // Picks the first platform software AVC encoder (c2.android.* or omx.google.*).
    fun findAvcEncoderName(): String? {
        // Any exception while querying codecs yields null, as does finding no match.
        return try {
            val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
            codecList.codecInfos
                .firstOrNull { codecInfo ->
                    codecInfo.isEncoder &&
                        codecInfo.supportedTypes.any { type ->
                            type.equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true)
                        } &&
                        (codecInfo.name.startsWith("c2.android.", ignoreCase = true) ||
                            codecInfo.name.startsWith("omx.google.", ignoreCase = true))
                }
                ?.name
        } catch (_: Exception) {
            null
        }
    }

    fun drawSlots(
        canvas: Canvas,
        slots: List<PhotoSlot>,
        bitmaps: Array<Bitmap?>,
        sourceIndexBySlot: IntArray,
        bitmapPaint: Paint,
        overlayBitmap: Bitmap?,
        targetGeometry: LivePhotoRenderGeometry,
        mirrorHorizontal: Boolean
    ) {
        // Items are drawn in the order given by partitionByFrameLayer, so slots after the end
        // marker are painted above the overlay.
        partitionByFrameLayer(slots).drawOrder.forEach { position ->
            when (position) {
                is DrawSlot -> {
                    val indexedSlot = position.item
                    val slot = indexedSlot.slot
                    // A slot whose source index maps to no bitmap is skipped.
                    val sourceBitmap = bitmaps.getOrNull(sourceIndexBySlot[indexedSlot.index]) ?: return@forEach

                    val slotRect = targetGeometry.slotRect(slot)
                    // The bitmap is centred on the origin, rotated, scaled to cover the slot, then
                    // moved to the slot centre plus an offset bounded by the overflow. With a
                    // transform scale of 1, a 400x300 bitmap rotated 90 into a 200x300 slot
                    // becomes 300x400, gets scale 0.75, overflows 12.5 in X and 0 in Y.
                    val matrix = Matrix()
                    matrix.setTranslate(-sourceBitmap.width / 2f, -sourceBitmap.height / 2f)
                    matrix.postRotate(slot.rotation.toFloat())
                    val rotatedWidth = if (slot.rotation % 180 == 0) sourceBitmap.width else sourceBitmap.height
                    val rotatedHeight = if (slot.rotation % 180 == 0) sourceBitmap.height else sourceBitmap.width
                    // Cover the slot rect with the rotated bitmap
                    val baseScale = max(
                        slotRect.width().toFloat() / rotatedWidth.toFloat(),
                        slotRect.height().toFloat() / rotatedHeight.toFloat()
                    )
                    val transform = SlotTransform.IDENTITY.sanitized()
                    val scale = transform.scale * baseScale
                    // Only the x scale is negated, after rotation, so the flip is about the
                    // vertical axis through the slot centre.
                    matrix.postScale(if (mirrorHorizontal) -scale else scale, scale)
                    val overflowX = (rotatedWidth * scale - slotRect.width()) / 2f
                    val overflowY = (rotatedHeight * scale - slotRect.height()) / 2f
                    matrix.postTranslate(
                        transform.offsetX * overflowX.coerceAtLeast(0f) + slotRect.centerX(),
                        transform.offsetY * overflowY.coerceAtLeast(0f) + slotRect.centerY()
                    )

                    // save and restore keep this slot's rotation and clip from affecting later
                    // draws.
                    canvas.save()
                    // Brings slotRotation into 0..360, so -90 becomes 270, and a zero check means
                    // no rotation.
                    var slotRotation = slot.slotRotation % 360f
                    if (slotRotation < 0f) slotRotation += 360f
                    if (slotRotation != 0f) {
                        canvas.rotate(slotRotation, slotRect.centerX().toFloat(), slotRect.centerY().toFloat())
                    }
                    canvas.clipRect(slotRect)
                    canvas.drawBitmap(sourceBitmap, matrix, bitmapPaint)
                    canvas.restore()
                }
                SlotEndMarker -> {
                    if (overlayBitmap != null) {
                        // The overlay is stretched over the whole content rectangle, with a new
                        // filtered paint made on each draw.
                        canvas.drawBitmap(
                            overlayBitmap,
                            null,
                            Rect(
                                targetGeometry.contentLeft,
                                targetGeometry.contentTop,
                                targetGeometry.contentLeft + targetGeometry.contentWidth,
                                targetGeometry.contentTop + targetGeometry.contentHeight
                            ),
                            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                        )
                    }
                }
            }
        }
    }
}
