/*
 * Composes a finished print layout on a white bitmap sized from the frame spec, and can tile a
 * translucent TRIAL watermark over any bitmap. renderLayout first walks every slot to count how
 * many times each filtered photo and each resampled placement will be needed, then walks the draw
 * list, decoding each photo at a sample size from computeSampleSize, filtering it, building a
 * cover-fit matrix with buildSlotMatrix, cropping it with resampleForSlot and painting it through
 * drawSlotBitmap. Shared bitmaps live in per-render maps whose counts are decremented by
 * releaseBitmapRef and putOrRecycleBitmap, so each is recycled after its last use. The counting
 * pass must run before drawing, or the first use would recycle a shared bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Log
import com.norvilor.photobooth.MyApplication
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SlotTransform
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File
import kotlin.math.max

object LayoutProcessor {

    /**
     * Draws on a mutable ARGB_8888 copy, so the input bitmap is left unmarked.
     */
    fun addTrialWatermark(bitmap: Bitmap): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        drawWatermark(result, "TRIAL")
        return result
    }

    /**
     * Shared by every render; the bitmap filter flag smooths scaled and rotated photo draws.
     */
    val transformPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Used to stretch the overlay over the whole canvas in renderLayout.
     */
    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * Draws an already resampled slot bitmap, rotating it by the photo rotation and optionally
     * mirroring it about its centre, then rotating the canvas by the slot's own rotation and
     * clipping to the slot rectangle.
     */
    fun drawSlotBitmap(
        canvas: Canvas,
        bitmap: Bitmap,
        slot: PhotoSlot,
        targetRect: Rect,
        mirror: Boolean
    ) {
        val matrix = Matrix()

        // 1. Bawa pusat bitmap ke origin
        matrix.postTranslate(
            -bitmap.width / 2f,
            -bitmap.height / 2f
        )

        // 2. Rotate asset internal
        if (slot.rotation != 0) {
            matrix.postRotate(slot.rotation.toFloat())
        }

        // 3. Mirror proses final
        if (mirror) {
            matrix.postScale(-1f, 1f)
        }

        // 4. Pindahkan ke tengah target slot
        matrix.postTranslate(
            targetRect.exactCenterX(),
            targetRect.exactCenterY()
        )

        // 5. Align supaya left-top bitmap benar-benar menempel ke left-top slot
        val transformedBounds = RectF(
            0f,
            0f,
            bitmap.width.toFloat(),
            bitmap.height.toFloat()
        )

        // mapRect gives the axis-aligned bounds after rotation and mirroring, so the shift below
        // pins the bitmap's top-left corner to the slot's; a bitmap larger than the slot is then
        // cropped on the right and bottom rather than evenly on both sides.
        matrix.mapRect(transformedBounds)

        matrix.postTranslate(
            targetRect.left - transformedBounds.left,
            targetRect.top - transformedBounds.top
        )

        // Save before rotating and clipping so the restore below leaves later slots and the
        // overlay unaffected.
        canvas.save()

        // Kotlin's % keeps the sign, so -90 stays -90 and is moved to 270, while 450 becomes 90.
        val slotRotation = slot.slotRotation % 360f
        val normalizedRotation = if (slotRotation < 0f) {
            slotRotation + 360f
        } else {
            slotRotation
        }

        if (normalizedRotation != 0f) {
            canvas.rotate(
                normalizedRotation,
                targetRect.centerX().toFloat(),
                targetRect.centerY().toFloat()
            )
        }

        // The clip is applied after the rotation, so it follows the rotated slot instead of
        // staying axis-aligned.
        canvas.clipRect(targetRect)
        canvas.drawBitmap(bitmap, matrix, transformPaint)
        canvas.restore()
    }

    /**
     * Tiles the text over a grid rotated -30 degrees about the bitmap centre; the grid runs from
     * -rows to rows and -cols to cols so the rotated tiling still reaches every corner.
     */
    fun drawWatermark(bitmap: Bitmap, text: String) {
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // 80 of 255, so the photo stays visible under the mark.
            alpha = 80
            textSize = 120f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            setShadowLayer(4f, 2f, 2f, Color.BLACK)
        }
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        canvas.save()
        canvas.rotate(-30f, cx, cy)
        val spacingY = 300f
        val spacingX = 300f
        // Example: a 1200x1800 bitmap with "TRIAL" gives rows = 1800/300 + 2 = 8 and cols =
        // (1200/300/5*2) + 2 = 3, so 17 rows of 7 copies spaced 500 px apart horizontally
        // (300*5/3).
        val rows = (bitmap.height / spacingY).toInt() + 2
        val cols = (bitmap.width / spacingX / text.length * 2f).toInt() + 2
        for (row in -rows..rows) {
            for (col in -cols..cols) {
                canvas.drawText(
                    text,
                    cx + col * spacingX * text.length / 3f,
                    cy + row * spacingY,
                    paint
                )
            }
        }
        canvas.restore()
    }

    /**
     * Compute the `inSampleSize` for a slot: for JPEG/WebP sources, the largest
     * power of two that still covers the slot at its transform scale, then raised
     * until the decode stays within ≈24M pixels (capped at 64).
     */
    fun computeSampleSize(
        sampleBoost: Float,
        metadataCache: LinkedHashMap<String, ImageInfo?>,
        transforms: List<SlotTransform>?,
        path: String,
        slot: PhotoSlot,
        targetRect: Rect
    ): Int {
        // Unreadable files get sample 1, and the decode attempt later decides whether the slot is
        // blank.
        val info = readImageInfo(path, metadataCache) ?: return 1
        val netWidth = info.width
        val netHeight = info.height
        var sample = 1

        // First, honor the visible slot size.
        if (info.needsOrientation) {
            // For 90 and 270 degree rotations the source width fills the slot height, so the sides
            // are swapped before comparing.
            val rotated = slot.rotation % 180 != 0
            val transform = (transforms?.getOrNull(slot.order) ?: SlotTransform.IDENTITY).sanitized()
            val effectiveSlotScale = transform.scale * sampleBoost
            if (netWidth > 0 && netHeight > 0 && targetRect.width() > 0 && targetRect.height() > 0) {
                val visibleWidth = if (rotated) {
                    netHeight
                } else {
                    netWidth
                }
                val visibleHeight = if (rotated) {
                    netWidth
                } else {
                    netHeight
                }

                // Cover scale is the larger ratio, matching the cover fit in buildSlotMatrix; the
                // user zoom and the face boost raise it, which lowers the sample size.
                val coverScale = maxOf(
                    targetRect.width().toDouble() / visibleWidth.toDouble(),
                    targetRect.height().toDouble() / visibleHeight.toDouble()
                ) * effectiveSlotScale

                if (coverScale > 0.0) {
                    // Doubles while the downsampled image would still be at least slot-sized: for
                    // 4000x3000 into 600x400 at scale 1, coverScale is 0.15, so 2 and 4 pass (0.3,
                    // 0.6) and 8 fails (1.2), giving 4.
                    while (sample < 64 && (sample * 2) * coverScale <= 1.0) {
                        sample *= 2
                    }
                }
            }
        }

        val budgetPixels = 24_000_000L
        val total = netWidth.toLong() * netHeight.toLong()
        // Applies to every readable source: 8000x6000 is 48M pixels, above the budget at sample 1,
        // so sample becomes 2 (12M).
        while (sample < 64 && total / (sample.toLong() * sample.toLong()) > budgetPixels) {
            sample *= 2
        }
        return sample
    }

    /**
     * Returns the composed bitmap owned by the caller; on any thrown error it recycles that bitmap
     * and rethrows, and in every case it recycles whatever is still held in its caches.
     */
    fun renderLayout(
        photoPaths: List<String>,
        overlayBitmap: Bitmap?,
        slots: List<PhotoSlot>,
        spec: FrameCanvasSpec,
        filterEntity: FilterEntity? = null,
        scaleRatio: Float,
        transforms: List<SlotTransform>?,
        applyMirroring: Boolean,
        results: RenderStats? = null,
        contentDownscaleFactor: Float,
        provideFinal: Map<String, Bitmap>? = null
    ): Bitmap? {
        // Prepared photos are drawn as given, so a filter cannot be applied on top of them; the
        // pair is reported through Preconditions.fail and no bitmap is returned.
        if (provideFinal != null && filterEntity != null) {
            Preconditions.fail("Prepared preview photos already contain their filter")
            return null
        }
        // The canvas uses scaleRatio only, while slot rectangles use totalScale below, which also
        // includes contentDownscaleFactor.
        val canvasW = (spec.canvasWidthPx * scaleRatio).toInt()
        val canvasH = (spec.canvasHeightPx * scaleRatio).toInt()

        val result = Bitmap.createBitmap(canvasW, canvasH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)

        // Filtered bitmaps shared by several slots, keyed by photo + sample + filter.
        val filteredCache = LinkedHashMap<String, Bitmap>()

        // Example: slot x=100, w=500 with scaleRatio 0.5 and factor 1 maps to left 50 and right
        // 300.
        val totalScale = scaleRatio * contentDownscaleFactor

        // Effects that depend on face detail (beauty, sharpness, definition,
        // noise reduction, grain) decode at 1.5x the resolution the slot needs.
        val recipe = filterEntity?.let { entity ->
            runCatching { FilterCodec.parseFilterEnvelope(entity.hslAdjustments)?.recipe }.getOrNull()
        }
        val needsFaceBoost = recipe != null && recipe.intensity != 0f && (
            recipe.beauty.isActive() ||
                recipe.sharpness > 0f ||
                recipe.definition > 0f ||
                recipe.noiseReduction > 0f ||
                recipe.grain > 0f
        )
        // The boost multiplies the cover scale in computeSampleSize, so sample doubling stops
        // sooner and the decode keeps more detail.
        val sampleBoost = if (needsFaceBoost) 1.5f else 1f

        // Per-render cache of image bounds, keyed by path.
        val metadataCache = LinkedHashMap<String, ImageInfo?>()

        // Filter signature used in cache keys; null when no filter is applied.
        val filterSig = filterEntity?.let {
            // Every filter field is part of the signature, so two different filters never share a
            // cache key.
            listOf(
                it.id, it.syncId, it.updatedAt,
                it.exposure, it.brightness, it.contrast,
                it.highlights, it.shadows, it.whites, it.blacks,
                it.temperature, it.tint, it.saturation, it.vibrance,
                it.hslAdjustments.orEmpty(),
                it.fade, it.vignette, it.grain,
                it.beautyAdjustments.orEmpty()
            ).joinToString(":")
        }

        // --- PASS 1: count how many slots want each filtered-bitmap key ---
        // and each placement key, so shared bitmaps are released after their last use.
        val filteredRefs = LinkedHashMap<String, Int>()
        // Counts uses of each placement key, built by buildCacheKey, so one resampled crop can
        // serve several slots.
        val filteredKeysInCall = LinkedHashMap<String, Int>()
        for (slot in slots) {
            val order = slot.order
            // Skipped exactly as the draw pass skips out-of-range orders, so these slots add no
            // references.
            if (order >= photoPaths.size) continue
            val path = photoPaths[order]
            val rect = Rect(
                (slot.x * totalScale).toInt(),
                (slot.y * totalScale).toInt(),
                ((slot.x + slot.w) * totalScale).toInt(),
                ((slot.y + slot.h) * totalScale).toInt()
            )
            // Prepared photos are used as they are, so no sample size applies.
            val sample = if (provideFinal != null) 0 else computeSampleSize(sampleBoost, metadataCache, transforms, path, slot, rect)
            filterSig?.let { sig ->
                val fk = "$path|sample=$sample|$sig"
                filteredRefs[fk] = (filteredRefs[fk] ?: 0) + 1
            }
            val transform = (transforms?.getOrNull(slot.order) ?: SlotTransform.IDENTITY).sanitized()
            val cacheKey = buildCacheKey(path, sample, filterSig, slot, rect, transform)
            filteredKeysInCall[cacheKey] = (filteredKeysInCall[cacheKey] ?: 0) + 1
        }
        // Copies are decremented during drawing, while filteredRefs keeps the original totals to
        // decide whether a bitmap is worth retaining.
        val filteredRemaining = LinkedHashMap(filteredRefs)
        val placedCache = LinkedHashMap<String, Bitmap>()
        val placedRemaining = LinkedHashMap(filteredKeysInCall)

        try {
        // --- PASS 2: actual slot drawing ---
        val drawItems = slots.partitionByFrameLayer().drawItems

        for (item in drawItems) {
            when (item) {
                DrawEnd -> {
                    // The overlay is stretched to the full canvas regardless of its own size.
                    if (overlayBitmap != null) {
                        canvas.drawBitmap(
                            overlayBitmap,
                            null,
                            Rect(0, 0, canvasW, canvasH),
                            backgroundPaint
                        )
                    }
                }

                is DrawSlot -> {
                    val indexedSlot = item.indexedSlot
                    val slot = indexedSlot.slot

                    val orderInt = slot.order
                    // visited counts every slot item reached, drawn only those actually painted;
                    // the difference shows skipped slots.
                    results?.let { r ->
                        r.visited++
                    }
                    if (orderInt >= photoPaths.size) {
                        android.util.Log.e(
                            "LayoutProcessor",
                            "Slot order out of range: slot=${slot.order} photos=${photoPaths.size}"
                        )
                        CrashLogger.recordEvent(
                            "Layout",
                            "slot_order_oob:${slot.order}/${photoPaths.size}"
                        )
                        results?.let { r ->
                            r.notes.add("slot=${slot.order} reason=order_out_of_range photos=${photoPaths.size}")
                        }
                        continue
                    }
                    val photoPath = photoPaths[orderInt]
                    // A prepared photo missing from the map fails the whole render instead of
                    // leaving a blank slot.
                    val provided = provideFinal?.let { map ->
                        map[photoPath] ?: throw IllegalArgumentException("Missing prepared preview photo")
                    }
                    val dx = (slot.x * totalScale).toInt()
                    val dy = (slot.y * totalScale).toInt()
                    val dr = ((slot.x + slot.w) * totalScale).toInt()
                    val db = ((slot.y + slot.h) * totalScale).toInt()
                    val targetRect = Rect(dx, dy, dr, db)
                    // Transform for this slot; identity when the list has no entry for it.
                    val transform = (transforms
                        ?.getOrNull(slot.order)
                        ?: SlotTransform.IDENTITY)
                        .sanitized()
                    val sample = if (provided == null) {
                        computeSampleSize(sampleBoost, metadataCache, transforms, photoPath, slot, targetRect)
                    } else 0
                    val fk = if (filterSig != null) "$photoPath|sample=$sample|$filterSig" else null
                    // Only a filtered bitmap needed by more than one slot is kept in
                    // filteredCache; a single-use one is recycled right after drawing.
                    val shouldRetainFinal = fk != null && (filteredRefs[fk] ?: 0) > 1
                    val cacheKey = buildCacheKey(
                        photoPath,
                        sample,
                        filterSig,
                        slot,
                        targetRect,
                        transform
                    )

                    // A recycled entry is treated as a miss and the slot is rebuilt from its
                    // source.
                    val cachedPlacement = placedCache[cacheKey]?.takeIf { !it.isRecycled }
                    if (cachedPlacement != null) {
                        drawSlotBitmap(canvas, cachedPlacement, slot, targetRect, applyMirroring)
                        results?.let { it.drawn++ }
                        // The cache hit still consumes one placement reference and one filtered
                        // reference, keeping both counts in step with pass 1.
                        putOrRecycleBitmap(placedRemaining, placedCache, cacheKey, cachedPlacement)
                        if (fk != null) {
                            releaseBitmapRef(filteredRemaining, filteredCache, fk)
                        }
                        continue
                    }

                    // Reuses a filtered bitmap made for an earlier slot with the same photo and
                    // sample size, skipping another decode and filter run.
                    val sharedFinal = if (provided == null && shouldRetainFinal) {
                        fk?.let { filteredCache[it]?.takeIf { bitmap -> !bitmap.isRecycled } }
                    } else {
                        null
                    }

                    // Final bitmap placed into the slot: the prepared photo, the shared
                    // filtered bitmap, the freshly filtered decode, or the raw decode
                    // when no filter is set.
                    var finalPhoto: Bitmap? = provided ?: sharedFinal

                    val decoded = if (finalPhoto == null) {
                        // applyOrientation may return the same bitmap, so the raw decode is
                        // recycled only when a new one was produced.
                        decodeSampled(sample, photoPath)?.let { raw ->
                            val oriented = applyOrientation(raw, readOrientation(photoPath))
                            if (oriented !== raw) raw.recycle()
                            oriented
                        }
                    } else {
                        null
                    }
                    decoded?.let { bitmapDecoded ->
                        val info = readImageInfo(photoPath, metadataCache)
                        if (info != null) {
                            // The guard keeps the division safe for a sample below 1.
                            val sourceMax = maxOf(info.width, info.height) / if (sample < 1) 1 else sample
                            val decodedMax = maxOf(bitmapDecoded.width, bitmapDecoded.height)
                            // Flags decodes under two-thirds of the expected size: a 4000 px
                            // source at sample 4 expects 1000 px, so a 600 px result (1800 < 2000)
                            // is logged.
                            if (decodedMax * 3 < sourceMax * 2) {
                                Log.w(
                                    "LayoutProcessor",
                                    "Slot ${slot.order} decoded at ${bitmapDecoded.width}x${bitmapDecoded.height}, " +
                                        "below sample $sample"
                                )
                                CrashLogger.recordEvent(
                                    "Layout",
                                    "decode_shrunk:${slot.order}"
                                )
                            }
                        }
                    }

                    // Neither a prepared, shared nor decoded bitmap exists, so the slot is left
                    // white and the file's existence, length and bounds are recorded for
                    // diagnosis.
                    if (finalPhoto == null && decoded == null) {
                        val f = File(photoPath)
                        val probe = readImageInfo(photoPath, metadataCache)
                        val sourceW = probe?.width ?: 0
                        val sourceH = probe?.height ?: 0
                        val reason = "slot=${slot.order} reason=decode_null sample=$sample exists=${f.exists()} " +
                                "len=${f.length()} src=${sourceW}x${sourceH} path=$photoPath"
                        Log.e("LayoutProcessor", "BLANK SLOT: $reason")
                        CrashLogger.recordEvent("Layout", "blank_slot:${slot.order}")
                        results?.let { r ->
                            r.notes.add(reason)
                        }
                        continue
                    }

                    if (finalPhoto == null) {
                        if (filterEntity != null && decoded != null) {
                            try {
                                // The rendered bitmap replaces the decode, which is recycled once
                                // filtering succeeds.
                                val rendered = FilterRenderer.render(
                                    MyApplication.appContext,
                                    decoded,
                                    filterEntity,
                                    faceKey = FaceLandmarkAnalyzer.fileKey(photoPath),
                                    batchTotal = 8
                                )
                                finalPhoto = rendered
                                if (shouldRetainFinal && fk != null) {
                                    filteredCache[fk] = rendered
                                }
                                decoded.recycle()
                            } catch (oom: OutOfMemoryError) {
                                decoded.recycle()
                                throw IllegalStateException(
                                    "Insufficient memory to render the selected filter", oom
                                )
                            } catch (e: Exception) {
                                if (!decoded.isRecycled) decoded.recycle()
                                throw IllegalStateException("Unable to render the selected filter", e)
                            }
                        } else {
                            finalPhoto = decoded
                        }

                        if (finalPhoto == null) {
                            results?.let { r ->
                                r.notes.add("slot=${slot.order} reason=final_photo_null path=$photoPath")
                            }
                            continue
                        }
                    }

                    // The matrix maps the full final photo into canvas coordinates, including user
                    // zoom, pan, photo rotation and mirroring.
                    val combinedMatrix = buildSlotMatrix(
                        srcWidth = finalPhoto.width,
                        srcHeight = finalPhoto.height,
                        slot = slot,
                        targetRect = targetRect,
                        transform = transform,
                        mirror = applyMirroring
                    )

                    // Resample the visible part of the photo to the slot size once.
                    val placementBitmap = resampleForSlot(finalPhoto, combinedMatrix, slot, targetRect)
                    // The resampled crop is already slot-sized, so drawSlotBitmap only has to
                    // rotate, mirror and place it.
                    if (placementBitmap != null) {
                        drawSlotBitmap(canvas, placementBitmap, slot, targetRect, applyMirroring)
                    } else {
                        // Fall back to drawing with the combined matrix when
                        // resampling was skipped.
                        canvas.save()
                        // Same slot rotation handling as drawSlotBitmap, but the full photo is
                        // drawn through the combined matrix.
                        val fallbackRotation = slot.slotRotation % 360f
                        val normalizedFallbackRotation = if (fallbackRotation < 0f) {
                            fallbackRotation + 360f
                        } else {
                            fallbackRotation
                        }

                        if (normalizedFallbackRotation != 0f) {
                            canvas.rotate(
                                normalizedFallbackRotation,
                                targetRect.centerX().toFloat(),
                                targetRect.centerY().toFloat()
                            )
                        }

                        canvas.clipRect(targetRect)
                        canvas.drawBitmap(finalPhoto, combinedMatrix, transformPaint)
                        canvas.restore()
                    }

                    results?.let { it.drawn++ }

                    // Only resampled crops enter the placement cache; the fallback draw leaves
                    // nothing to share.
                    placementBitmap?.let { bitmap ->
                        putOrRecycleBitmap(placedRemaining, placedCache, cacheKey, bitmap)
                    }

                    // When the provided path was used, `finalPhoto` is the
                    // caller's bitmap and must NOT be recycled here. When it is
                    // held in the filtered cache, it must stay live. Otherwise
                    // the final photo is owned by this render and is recycled
                    // as soon as its slot has been drawn.
                    val retained = if (provided == null) {
                        // A bitmap stays alive only when it is the very instance stored in
                        // filteredCache; releaseBitmapRef recycles it after its last slot.
                        fk != null && shouldRetainFinal && filteredCache[fk] === finalPhoto
                    } else {
                        true
                    }
                    // After filtering, finalPhoto is the rendered bitmap and decoded is already
                    // recycled; with no filter they are the same instance, which the next check
                    // recycles once.
                    if (!retained && finalPhoto !== decoded) {
                        finalPhoto.recycle()
                    }
                    if (!retained && decoded != null && !decoded.isRecycled) {
                        decoded.recycle()
                    }

                    // Drop this slot's reference to the shared filtered bitmap.
                    fk?.let { key ->
                        releaseBitmapRef(filteredRemaining, filteredCache, key)
                    }
                }
            }
        }
        } catch (error: Throwable) {
            // The partial canvas is never handed out on failure.
            result.recycle()
            throw error
        } finally {
            // distinctBy on identity hash recycles each bitmap once even if it is reachable
            // through more than one cache entry.
            val toRecycle = (filteredCache.values + placedCache.values)
                .distinctBy { System.identityHashCode(it) }
            toRecycle.forEach { bitmap ->
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
        return result
    }

    /**
     * Reads only the image header; results, including null for unreadable files, are memoised per
     * path so each file is probed at most once per render.
     */
    fun readImageInfo(
        path: String,
        cache: LinkedHashMap<String, ImageInfo?>
    ): ImageInfo? {
        if (cache.containsKey(path)) return cache[path]
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching { BitmapFactory.decodeFile(path, opts) }
        val info = if (opts.outWidth > 0 && opts.outHeight > 0) {
            // Dimensions from readDimensions take precedence, with the header bounds as the
            // fallback.
            val wh = readDimensions(path) ?: Pair(opts.outWidth, opts.outHeight)
            val mime = opts.outMimeType
            ImageInfo(
                wh.first,
                wh.second,
                needsOrientation = mime == "image/jpeg" || mime == "image/webp"
            )
        } else null
        cache[path] = info
        return info
    }

    /**
     * Drops one use of a shared filtered bitmap; at zero or below the entry is removed and
     * recycled, and an unknown key just records -1.
     */
    fun releaseBitmapRef(
        remaining: LinkedHashMap<String, Int>,
        cache: LinkedHashMap<String, Bitmap>,
        key: String
    ) {
        val remainingRefs = (remaining[key] ?: 0) - 1
        remaining[key] = remainingRefs
        if (remainingRefs <= 0) {
            cache.remove(key)?.takeIf { !it.isRecycled }?.recycle()
        }
    }

    /**
     * Example: a placement key counted twice is stored on its first use (2 to 1) and recycled
     * after the second (1 to 0), which comes through the cache-hit path.
     */
    fun putOrRecycleBitmap(
        remaining: LinkedHashMap<String, Int>,
        cache: LinkedHashMap<String, Bitmap>,
        key: String,
        bitmap: Bitmap
    ) {
        val remainingRefs = (remaining[key] ?: 0) - 1
        remaining[key] = remainingRefs
        if (remainingRefs > 0) {
            cache[key] = bitmap
        } else {
            cache.remove(key)
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    fun resampleForSlot(
        sourceBitmap: Bitmap,
        matrix: Matrix,
        slot: PhotoSlot,
        targetRect: Rect
    ): Bitmap? {
        // Only 90°-multiple photo rotations are resampled; anything else
        // falls back to the caller's canvas-direct draw.
        if (slot.rotation % 90 != 0) return null
        if (targetRect.width() <= 0 || targetRect.height() <= 0) return null
        if (sourceBitmap.isRecycled) return null
        if (sourceBitmap.config != Bitmap.Config.ARGB_8888) return null

        val inverse = Matrix()
        // A non-invertible matrix, such as a zero scale, cannot be traced back to source pixels.
        if (!matrix.invert(inverse)) return null

        val mappedRect = RectF(targetRect)
        // Mapping the slot through the inverse gives the source region visible in the slot, as its
        // axis-aligned bounds in source pixels.
        inverse.mapRect(mappedRect)
        if (mappedRect.width() <= 0f || mappedRect.height() <= 0f) return null

        val rotated = slot.rotation % 180 != 0
        // For 90 and 270 degrees the crop is made in the photo's own orientation, so width and
        // height swap; drawSlotBitmap rotates it back into the slot.
        val outW = if (rotated) targetRect.height() else targetRect.width()
        val outH = if (rotated) targetRect.width() else targetRect.height()

        return try {
            resampleBitmap(
                sourceBitmap,
                mappedRect.left,
                mappedRect.top,
                mappedRect.width(),
                mappedRect.height(),
                outW,
                outH
            )
        } catch (oom: OutOfMemoryError) {
            Log.w("LayoutProcessor", "Slot ${slot.order} resample skipped: low memory", oom)
            CrashLogger.recordEvent("Layout", "resample_oom:${slot.order}")
            null
        }
    }

    /**
     * Uses slot size but not position, so identical slots at different places share one crop;
     * example: "/p.jpg|sample=4|-|600x400|rot=0|1.0,0.0,0.0".
     */
    fun buildCacheKey(
        path: String,
        sample: Int,
        filterSig: String?,
        slot: PhotoSlot,
        targetRect: Rect,
        transform: SlotTransform
    ): String = buildString {
        append(path)
        append("|sample=")
        append(sample)
        append("|")
        append(filterSig ?: "-")
        append("|")
        append(targetRect.width())
        append("x")
        append(targetRect.height())
        append("|rot=")
        append(slot.rotation)
        append("|")
        append(transform.scale)
        append(",")
        append(transform.offsetX)
        append(",")
        append(transform.offsetY)
    }

    /**
     * Centres the photo on the origin, rotates it, scales it to cover the slot times the user
     * zoom, mirrors horizontally if asked, then moves it to the slot centre plus the pan.
     */
    fun buildSlotMatrix(
        srcWidth: Int,
        srcHeight: Int,
        slot: PhotoSlot,
        targetRect: Rect,
        transform: SlotTransform,
        mirror: Boolean
    ): Matrix {
        val matrix = Matrix()
        matrix.postTranslate(-srcWidth / 2f, -srcHeight / 2f)

        var outW = srcWidth
        var outH = srcHeight
        if (slot.rotation != 0) {
            matrix.postRotate(slot.rotation.toFloat())
            if (slot.rotation % 180 != 0) {
                outW = srcHeight
                outH = srcWidth
            }
        }

        // Cover fit: 4000x3000 into 600x400 takes max(0.15, 0.133) = 0.15, filling the slot and
        // cropping the excess.
        val fitScale = maxOf(
            targetRect.width().toFloat() / outW,
            targetRect.height().toFloat() / outH
        )
        val totalScale = fitScale * transform.scale

        // Mirroring comes after rotation, so the flip is left-right within the slot, not along the
        // photo's own axis.
        matrix.postScale(if (mirror) -totalScale else totalScale, totalScale)

        // Slack is half the overflow: 4000x3000 at 0.15 is 600x450, so X slack is 0 and Y slack is
        // 25; offsetY of 1 shifts 25 px, and negative slack is clamped so a photo never pans away
        // from the slot edges.
        val maxScalePanX = (outW * totalScale - targetRect.width()) / 2f
        val maxScalePanY = (outH * totalScale - targetRect.height()) / 2f
        val panX = transform.offsetX * max(0f, maxScalePanX)
        val panY = transform.offsetY * max(0f, maxScalePanY)
        matrix.postTranslate(targetRect.centerX() + panX, targetRect.centerY() + panY)
        return matrix
    }
}
