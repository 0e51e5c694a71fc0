/*
 * Turns captured per-slot frame sequences into live-photo output. It derives a playback rate,
 * capture span and frame count from frame timestamps, and finds the frame closest to a time offset
 * within one slot. It also reports the AVC encoder's size alignment and draws one chosen frame per
 * slot, plus an optional overlay, onto a canvas. The object holds no state, so each method works
 * only on its arguments.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SlotTransform
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

internal object LivePhotoFrames {

    /**
     * Each slot's frame list is read as one capture, first to last timestamp.
     */
    fun buildFrameTiming(frames: Array<out List<LivePhotoFrame>>): FrameRateInfo {
        val sampleRates = frames.mapNotNull { slotFrames ->
            if (slotFrames.size < 2) return@mapNotNull null

            val durationNs = slotFrames.last().timestampNs - slotFrames.first().timestampNs
            if (durationNs <= 0L) return@mapNotNull null

            // The number of intervals over the span, for example 16 frames across 500 ms gives 15
            // * 1e9 / 5e8 = 30 fps.
            val sourceFps = (slotFrames.size - 1) * 1_000_000_000.0 / durationNs
            sourceFps to durationNs
        }

        val measuredSourceFps = sampleRates
            .map { it.first }
            .takeIf { it.isNotEmpty() }
            ?.average()
            ?: LIVE_PHOTO_PROFILE.playbackFps.toDouble()

        // The average is rounded and clamped to 6..30, so a measured 42.7 fps becomes 30. The
        // profile rate is used when the average is NaN or not positive.
        val targetFps = measuredSourceFps
            .takeIf { !it.isNaN() && it > 0.0 }
            ?.roundToInt()
            ?.coerceIn(6, 30)
            ?: LIVE_PHOTO_PROFILE.playbackFps

        val idealDurationNs = LIVE_PHOTO_CLIP_DURATION_MS.toLong() * 1_000_000L
        // Takes the longest slot span, then clamps it to at least 200 ms and at most the ideal
        // clip length. With no usable slots, the ideal length is used.
        val maxCaptureDurationNs = (sampleRates
            .maxOfOrNull { it.second }
            ?: idealDurationNs)
            .coerceIn(200_000_000L, idealDurationNs)

        val sampledIntervalNs = 1_000_000_000L / targetFps

        // Rounds up so the sampled frames cover the whole span. For example, 450 ms at 30 fps uses
        // an interval of 33_333_333 ns, and 13.5 rounds up to 14 frames.
        val targetFrameCount = ceil(maxCaptureDurationNs.toDouble() / sampledIntervalNs)
            .toInt()
            .coerceAtLeast(1)

        return FrameRateInfo(
            targetFps = targetFps,
            measuredSourceFps = measuredSourceFps,
            captureDurationNs = maxCaptureDurationNs,
            targetFrameCount = targetFrameCount,
            sampledIntervalNs = sampledIntervalNs
        )
    }

    /**
     * Assumes timestamps ascend. targetTimeNs is an offset from the first frame, not an absolute
     * time. Empty and single-frame lists return 0.
     */
    fun findNearestIndex(frames: List<LivePhotoFrame>, targetTimeNs: Long): Int {
        if (frames.size <= 1) return 0

        val firstNs = frames.first().timestampNs
        val lastNs = frames.last().timestampNs

        // Offsets past the last frame snap to the last frame.
        val safeTargetNs = (firstNs + targetTimeNs).coerceAtMost(lastNs)

        var left = 0
        var right = frames.size - 1

        while (left <= right) {
            val mid = (left + right) ushr 1
            val midNs = frames[mid].timestampNs

            when {
                midNs < safeTargetNs -> left = mid + 1
                midNs > safeTargetNs -> right = mid - 1
                else -> return mid
            }
        }

        // After a miss, left is where the target would be inserted. The answer is either that
        // frame or the one before it, and a tie goes to the earlier frame. For example, frames at
        // 0, 33 and 66 ms with a target of 50 give left = 2; 66 is 16 away and 33 is 17 away, so
        // index 2 wins. A target before the first frame gives index 0.
        val upper = left.coerceIn(0, frames.size - 1)
        val lower = (upper - 1).coerceIn(0, frames.size - 1)

        return if (abs(frames[lower].timestampNs - safeTargetNs) <= abs(frames[upper].timestampNs - safeTargetNs)) {
            lower
        } else {
            upper
        }
    }

    /**
     * Lets the encoder probe pick the codec itself, logs what it found and copies the result into
     * a LiveSizeInfo.
     */
    fun probeAlignment(width: Int, height: Int): LiveSizeInfo {
        val probe = CodecAndJsonUtil.probeAvcEncoder(
            requestedCodecName = null,
            requestedWidth = width,
            requestedHeight = height,
            tag = "LivePhoto"
        )

        Log.d(
            "LIVEPHOTO_V2",
            "📐 align_probe codec=${probe.codecName} wAlign=${probe.widthAlignment} hAlign=${probe.heightAlignment} nativeOk=${probe.nativeSizeSupported} align=${probe.appliedAlignment}"
        )

        return LiveSizeInfo(
            codecName = probe.codecName,
            widthAlignment = probe.widthAlignment,
            heightAlignment = probe.heightAlignment,
            nativeSizeSupported = probe.nativeSizeSupported,
            appliedAlignment = probe.appliedAlignment
        )
    }

    fun drawSlots(
        canvas: Canvas,
        slots: List<PhotoSlot>,
        frameBitmaps: Array<Bitmap?>,
        frameIndices: IntArray,
        bitmapPaint: Paint,
        frameOverlay: Bitmap?,
        geometry: LivePhotoRenderGeometry,
        flipX: Boolean
    ) {
        // Items come in layer order, so an overlay marker placed between slots draws over earlier
        // slots and under later ones.
        for (layerSlot in slots.partitionByFrameLayer()) {
            when (layerSlot) {
                is DrawSlot -> {
                    val indexedSlot = layerSlot.indexedSlot
                    val slot = indexedSlot.photoSlot
                    // frameIndices picks which frame each slot shows. A slot whose index is
                    // outside frameBitmaps, or whose bitmap is null, is skipped.
                    val bitmap = frameBitmaps.getOrNull(frameIndices[indexedSlot.index]) ?: continue
                    val target = geometry.mapSlotToRect(slot)

                    val matrix = Matrix()
                    // Centres the bitmap on the origin so rotation, scaling and flipping all
                    // happen about its middle.
                    matrix.setTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
                    matrix.postRotate(slot.rotation.toFloat())

                    // At 90 or 270 degrees the bitmap's width and height swap places on screen.
                    val baseW = if (slot.rotation % 180 == 0) bitmap.width else bitmap.height
                    val baseH = if (slot.rotation % 180 == 0) bitmap.height else bitmap.width

                    val scaleX = target.width() / baseW.toFloat()
                    val scaleY = target.height() / baseH.toFloat()
                    // Taking the larger scale fills the target and lets the rest overflow, like a
                    // centre crop. For example, a 1080x1920 base in a 600x800 target scales by
                    // 0.556, becomes 600x1067 and overflows vertically by 133 px on each side.
                    val scale = maxOf(scaleX, scaleY)
                    val transform = SlotTransform.IDENTITY.sanitized()
                    val actualScale = scale * transform.scale
                    // A negative x scale mirrors the already rotated image horizontally.
                    val finalScaleX = if (flipX) -actualScale else actualScale

                    matrix.postScale(finalScaleX, actualScale)

                    // Half the overflow on each axis, floored at zero when it is used.
                    // transform.offsetX and transform.offsetY move the image by that fraction of
                    // it.
                    val offsetX = ((baseW * actualScale) - target.width()) / 2f
                    val offsetY = ((baseH * actualScale) - target.height()) / 2f

                    matrix.postTranslate(
                        target.centerX() + ((if (offsetX < 0f) 0f else offsetX) * transform.offsetX),
                        target.centerY() + ((if (offsetY < 0f) 0f else offsetY) * transform.offsetY)
                    )

                    canvas.save()

                    // Slot rotation turns the whole target area about its centre, and negative
                    // angles are brought into 0..360.
                    val rot = slot.slotRotation % 360f
                    if (rot != 0f) {
                        val cx = target.centerX().toFloat()
                        val cy = target.centerY().toFloat()
                        canvas.rotate(if (rot < 0f) rot + 360f else rot, cx, cy)
                    }

                    // Clipping after the rotation trims the overflow to the rotated slot. save and
                    // restore keep this rotation and clip from reaching the next item.
                    canvas.clipRect(target)
                    canvas.drawBitmap(bitmap, matrix, bitmapPaint)
                    canvas.restore()
                }

                FrameOverlayMarker -> {
                    frameOverlay ?: continue

                    // The overlay is stretched to fill the whole content rectangle.
                    canvas.drawBitmap(
                        frameOverlay,
                        null,
                        Rect(
                            geometry.contentLeft,
                            geometry.contentTop,
                            geometry.contentLeft + geometry.contentWidth,
                            geometry.contentTop + geometry.contentHeight
                        ),
                        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    )
                }
            }
        }
    }
}
