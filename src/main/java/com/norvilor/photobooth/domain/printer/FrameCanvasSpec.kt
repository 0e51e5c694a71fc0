/*
 * Describes the artwork canvases a frame can target: pixel size, an optional printer paper id and
 * optional physical millimetres used to derive DPI. The companion holds the fixed presets and
 * turns canvas ids back into specs. For custom canvases, `customId` builds the id string and
 * `parse` decodes it and rebuilds the spec through `custom`, so the two must agree on the format.
 * Validation, aspect-ratio matching for imported artwork and the live-photo output size are all
 * derived from the pixel dimensions. Live-photo sizes are recomputed on every property read.
 */
package com.norvilor.photobooth.domain.printer

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Final artwork canvas, optionally tied to a printer [PaperSize].
 */
data class FrameCanvasSpec(
    val id: String,
    val displayName: String,
    val canvasWidthPx: Int,
    val canvasHeightPx: Int,
    /** Printer paper size id for this canvas; null for custom canvases. */
    val printerPaperSizeId: String?,
    val isCustom: Boolean = false,
    /** Optional physical media size used for DPI; when null, DPI is unknown. */
    val physicalWidthMm: Float? = null,
    val physicalHeightMm: Float? = null,
) {
    /**
     * Float divided by Int gives float division. The strip preset gives 1200/3600 ≈ 0.333. A zero
     * height yields Infinity, or NaN when the width is also zero.
     */
    val aspectRatio: Float
        get() = canvasWidthPx.toFloat() / canvasHeightPx

    val hasPhysicalPaper: Boolean
        get() {
            val pw = physicalWidthMm
            val ph = physicalHeightMm
            return pw != null && ph != null && pw > 0f && ph > 0f
        }

    /** Effective DPI when physical paper size is known. */
    fun effectiveDpi(): Int? {
        // Converts millimetres to inches at 25.4 mm per inch and keeps the lower axis DPI. For the
        // strip, 1200 / (50.8/25.4 = 2 in) = 600 and 3600 / 6 in = 600, so it returns 600.
        val pw = physicalWidthMm ?: return null
        val ph = physicalHeightMm ?: return null
        if (pw <= 0f || ph <= 0f) return null
        val dpiX = canvasWidthPx / (pw / 25.4f)
        val dpiY = canvasHeightPx / (ph / 25.4f)
        return minOf(dpiX, dpiY).roundToInt()
    }

    /** True when a landscape canvas with a printer paper size is printed rotated to portrait. */
    val printsRotatedToPortrait: Boolean
        get() = canvasWidthPx > canvasHeightPx && !printerPaperSizeId.isNullOrBlank()

    /**
     * Custom specs are checked first, so a custom canvas always shows its pixel dimensions, even
     * if its id text resembles a preset.
     */
    val shortLabel: String
        get() = when {
            isCustom -> "${canvasWidthPx}x$canvasHeightPx"
            isStrip() -> "2×6"
            isLandscape6x4() -> "6×4"
            id.equals(PaperSize.FOUR_R.id, ignoreCase = true) -> "4×6"
            else -> id
        }

    /**
     * Integer division truncates, so floorToMultiple(1203, 8) = 1200.
     */
    private fun floorToMultiple(value: Int, multiple: Int): Int =
        (value / multiple) * multiple

    /**
     * Adds half the step before truncating. For example, 699 becomes (703/8)*8 = 696, while 700
     * becomes (704/8)*8 = 704.
     */
    private fun roundToMultiple(value: Int, multiple: Int): Int =
        ((value + multiple / 2) / multiple) * multiple

    /**
     * Live-photo output size: the canvas scaled down to the pixel and long-edge limits,
     * with dimensions aligned to multiples of [LIVE_PHOTO_DIM_MULTIPLE].
     */
    private fun scaledLivePhotoSize(): Pair<Int, Int> {
        // The strip traced through: its area is 4,320,000 px, pixelScale ≈ 0.73 and longEdgeScale
        // = 1800/3600 = 0.5. The scale is therefore 0.5, giving 600x1800, and both sides are
        // already multiples of 8.
        val longEdge = max(canvasWidthPx, canvasHeightPx)
        val maxPixels = MAX_LIVE_PHOTO_PIXELS.toDouble()
        // Scaling both sides by s scales the area by s², so the square root of the area ratio
        // keeps the result under MAX_LIVE_PHOTO_PIXELS.
        val pixelScale = sqrt(maxPixels / (canvasWidthPx.toDouble() * canvasHeightPx.toDouble()))
        val longEdgeScale = MAX_LIVE_PHOTO_LONG_EDGE.toDouble() / longEdge
        // Capping at 1.0 means a small canvas is never enlarged.
        val scale = minOf(1.0, pixelScale, longEdgeScale)
        val w = if (scale >= 1.0) canvasWidthPx else (canvasWidthPx * scale).roundToInt()
        val h = if (scale >= 1.0) canvasHeightPx else (canvasHeightPx * scale).roundToInt()
        // When both sides are already aligned, they are returned as they are, apart from the
        // MIN_CANVAS_PX floor.
        if (w % LIVE_PHOTO_DIM_MULTIPLE == 0 && h % LIVE_PHOTO_DIM_MULTIPLE == 0) {
            return w.coerceAtLeast(MIN_CANVAS_PX) to h.coerceAtLeast(MIN_CANVAS_PX)
        }
        // Width is floored to the multiple and height is rebuilt from the original aspect. A
        // 1001x700 canvas becomes width 1000 and height round(699.3) = 699, which rounds to 696.
        var alignedW = floorToMultiple(w, LIVE_PHOTO_DIM_MULTIPLE).coerceAtLeast(MIN_CANVAS_PX)
        var alignedH = roundToMultiple(
            (alignedW.toDouble() * canvasHeightPx.toDouble() / canvasWidthPx.toDouble()).roundToInt(),
            LIVE_PHOTO_DIM_MULTIPLE
        ).coerceAtLeast(MIN_CANVAS_PX)
        // Rounding the height up can push the area over the limit, so the height drops 8 px at a
        // time. The width is not reduced, and the loop stops at the MIN_CANVAS_PX floor.
        while (alignedW.toLong() * alignedH.toLong() > MAX_LIVE_PHOTO_PIXELS && alignedH - LIVE_PHOTO_DIM_MULTIPLE >= MIN_CANVAS_PX) {
            alignedH -= LIVE_PHOTO_DIM_MULTIPLE
        }
        return alignedW to alignedH
    }

    /** Live-photo output width. */
    val livePhotoHighWidth: Int
        get() = scaledLivePhotoSize().first

    /** Live-photo output height. */
    val livePhotoHighHeight: Int
        get() = scaledLivePhotoSize().second

    /**
     * Compares case-insensitively, so ids parsed from any casing still match.
     */
    fun isLandscape6x4(): Boolean =
        id.equals(LANDSCAPE_6X4_ID, ignoreCase = true)

    fun isStrip(): Boolean = id.equals(STRIP_2X6_ID, ignoreCase = true)

    /**
     * Properties here initialise in declaration order. STRIP_2X6 and LANDSCAPE_6X4 must stay above
     * PRIMARY_PRESETS, or the list would capture nulls.
     */
    companion object {
        // Per-side bounds enforced by validationError for custom canvases.
        const val MIN_CANVAS_PX = 300
        const val MAX_CANVAS_PX = 5_000
        const val MAX_LIVE_PHOTO_LONG_EDGE = 1_800

        // A relative tolerance: aspectDelta divides by the target aspect, so 0.01 means within 1%
        // of the preset's ratio.
        const val ASPECT_TOLERANCE = 0.01f
        // `parse` uppercases the id before testing this prefix, so the prefix must stay uppercase.
        private const val CUSTOM_PREFIX = "CUSTOM_"

        /** 2×6 in strip (50.8×152.4 mm), printed on [PaperSize.FOUR_R] paper. */
        const val STRIP_2X6_ID = "STRIP_2X6"

        /** 6×4 landscape artwork prints as 4×6 portrait paper ([PaperSize.FOUR_R]). */
        const val LANDSCAPE_6X4_ID = "LANDSCAPE_6X4"

        // Its pixel and millimetre sizes give 600 DPI on both axes.
        val STRIP_2X6: FrameCanvasSpec = FrameCanvasSpec(
            id = STRIP_2X6_ID,
            displayName = "2×6 Strip",
            canvasWidthPx = 1_200,
            canvasHeightPx = 3_600,
            printerPaperSizeId = PaperSize.FOUR_R.id,
            physicalWidthMm = 50.8f,
            physicalHeightMm = 152.4f
        )

        // 6×4 artwork → 4×6 portrait paper; physical mm swapped for DPI.
        val LANDSCAPE_6X4: FrameCanvasSpec = FrameCanvasSpec(
            id = LANDSCAPE_6X4_ID,
            displayName = "6×4 Landscape (cetak 4×6)",
            canvasWidthPx = PaperSize.FOUR_R.canvasHeightPx,
            canvasHeightPx = PaperSize.FOUR_R.canvasWidthPx,
            printerPaperSizeId = PaperSize.FOUR_R.id,
            physicalWidthMm = PaperSize.FOUR_R.heightMm,
            physicalHeightMm = PaperSize.FOUR_R.widthMm
        )

        // `matchByAspect` takes the first minimum, so when deltas tie, the earlier entry in this
        // order wins.
        val PRIMARY_PRESETS: List<FrameCanvasSpec> = listOf(
            STRIP_2X6,
            fromPaper(PaperSize.FOUR_R),
            LANDSCAPE_6X4,
            fromPaper(PaperSize.A4),
            fromPaper(PaperSize.A3)
        )

        /** Thermal receipt stock. */
        val RECEIPT_PRESETS: List<FrameCanvasSpec> = listOf(
            FrameCanvasSpec(
                id = "RECEIPT_58",
                displayName = "Receipt 58mm",
                canvasWidthPx = 576,
                canvasHeightPx = 1_008,
                printerPaperSizeId = ThermalPaperSize.MM58.id
            ),
            FrameCanvasSpec(
                id = "RECEIPT_80",
                displayName = "Receipt 80mm",
                canvasWidthPx = 864,
                canvasHeightPx = 1_296,
                printerPaperSizeId = ThermalPaperSize.MM80.id
            ),
            FrameCanvasSpec(
                id = "RECEIPT_4R",
                displayName = "Receipt 4R (100×150mm)",
                canvasWidthPx = 800,
                canvasHeightPx = 1_200,
                printerPaperSizeId = ThermalPaperSize.R4_LABEL.id
            )
        )

        // Declared as Long so area comparisons use Long products.
        const val MAX_LIVE_PHOTO_PIXELS: Long = 2_300_000L
        // With 5,000 px allowed per side, this area cap is the binding limit for large canvases.
        // For example, 5000x4000 = 20,000,000 is rejected.
        const val MAX_CANVAS_PIXELS: Long = 18_000_000L
        private const val LIVE_PHOTO_DIM_MULTIPLE = 8

        // The paper id serves as both the canvas id and the printer paper id, which lets `parse`
        // and `printerPaperSizeIdFor` map it straight back through `PaperSize.entries`.
        fun fromPaper(paper: PaperSize): FrameCanvasSpec = FrameCanvasSpec(
            id = paper.id,
            displayName = paper.displayName,
            canvasWidthPx = paper.canvasWidthPx,
            canvasHeightPx = paper.canvasHeightPx,
            printerPaperSizeId = paper.id,
            physicalWidthMm = paper.widthMm,
            physicalHeightMm = paper.heightMm
        )

        // Throws IllegalStateException with the validation message when the dimensions are
        // invalid.
        fun custom(
            widthPx: Int,
            heightPx: Int,
            physicalWidthMm: Float? = null,
            physicalHeightMm: Float? = null
        ): FrameCanvasSpec {
            // The message lambda runs only on failure, so validationError is evaluated a second
            // time only when it has already failed.
            check(validationError(widthPx, heightPx) == null) {
                validationError(widthPx, heightPx) ?: "Invalid custom canvas"
            }
            // Physical size is kept only when both sides are positive.
            val hasPhysical = (physicalWidthMm ?: 0f) > 0f && (physicalHeightMm ?: 0f) > 0f
            val pw = if (hasPhysical) physicalWidthMm else null
            val ph = if (hasPhysical) physicalHeightMm else null
            return FrameCanvasSpec(
                id = customId(widthPx, heightPx, pw, ph),
                displayName = "Custom ${widthPx}x$heightPx",
                canvasWidthPx = widthPx,
                canvasHeightPx = heightPx,
                printerPaperSizeId = null,
                isCustom = true,
                physicalWidthMm = pw,
                physicalHeightMm = ph
            )
        }

        fun customId(
            widthPx: Int,
            heightPx: Int,
            physicalWidthMm: Float? = null,
            physicalHeightMm: Float? = null
        ): String {
            val base = "$CUSTOM_PREFIX${widthPx}x$heightPx"
            if (physicalWidthMm == null || physicalHeightMm == null ||
                physicalWidthMm <= 0f || physicalHeightMm <= 0f
            ) {
                return base
            }
            // When several papers fall within tolerance, the first in `entries` order is used.
            val paper = PaperSize.entries.firstOrNull {
                mmMatches(it.widthMm, it.heightMm, physicalWidthMm, physicalHeightMm)
            }
            if (paper != null) return "$base@${paper.id}"
            return "$base@${trimMm(physicalWidthMm)}x${trimMm(physicalHeightMm)}mm"
        }

        // Never throws: blank, unknown, malformed or out-of-range ids all fall back to DEFAULT.
        // Paper sizes yield a fresh fromPaper spec, while receipt presets return the shared
        // instance.
        fun parse(id: String?): FrameCanvasSpec {
            val trimmed = id?.trim().orEmpty()
            if (trimmed.isBlank()) return DEFAULT
            if (trimmed.equals(STRIP_2X6_ID, ignoreCase = true)) return STRIP_2X6
            if (trimmed.equals(LANDSCAPE_6X4_ID, ignoreCase = true)) return LANDSCAPE_6X4
            PaperSize.entries.find { it.id.equals(trimmed, ignoreCase = true) }?.let { return fromPaper(it) }
            RECEIPT_PRESETS.find { it.id.equals(trimmed, ignoreCase = true) }?.let { return it }
            // Custom ids are matched case-insensitively (e.g. CUSTOM_800x800).
            val normalized = trimmed.uppercase()
            if (!normalized.startsWith(CUSTOM_PREFIX)) return DEFAULT
            val normalizedId = normalized.removePrefix(CUSTOM_PREFIX)
            val atIndex = normalizedId.indexOf('@')
            val dimsPart = if (atIndex >= 0) normalizedId.substring(0, atIndex) else normalizedId
            val physicalSuffix = if (atIndex >= 0) normalizedId.substring(atIndex + 1) else null
            val dims = dimsPart.split('X')
            if (dims.size != 2) return DEFAULT
            val w = dims[0].toIntOrNull() ?: return DEFAULT
            val h = dims[1].toIntOrNull() ?: return DEFAULT
            val (pw, ph) = parsePhysicalSuffix(physicalSuffix)
            // Validation runs before `custom`, so its `check` cannot fail here.
            return validationError(w, h)?.let { DEFAULT } ?: custom(w, h, pw, ph)
        }

        /** Maps a canvas id to its printer paper size id, or null if unknown or custom. */
        fun printerPaperSizeIdFor(id: String?): String? {
            val trimmed = id?.trim().orEmpty()
            if (trimmed.isBlank()) return null
            if (trimmed.equals(STRIP_2X6_ID, ignoreCase = true)) return PaperSize.FOUR_R.id
            if (trimmed.equals(LANDSCAPE_6X4_ID, ignoreCase = true)) return PaperSize.FOUR_R.id
            PaperSize.entries.find { it.id.equals(trimmed, ignoreCase = true) }?.let { return it.id }
            RECEIPT_PRESETS.find { it.id.equals(trimmed, ignoreCase = true) }?.let { return it.printerPaperSizeId }
            return null
        }

        // Checks run in order: missing value, then minimum, then maximum, then area. A 200x6000
        // canvas therefore reports the minimum error first.
        fun validationError(widthPx: Int?, heightPx: Int?): String? {
            val w = widthPx ?: return "Width must be a number"
            val h = heightPx ?: return "Height must be a number"
            if (w < MIN_CANVAS_PX || h < MIN_CANVAS_PX) return "Minimum canvas is ${MIN_CANVAS_PX}px per side"
            if (w > MAX_CANVAS_PX || h > MAX_CANVAS_PX) return "Maximum canvas is ${MAX_CANVAS_PX}px per side"
            if (w.toLong() * h.toLong() > MAX_CANVAS_PIXELS) {
                // Integer division, so the message states 18.
                return "Maximum canvas area is ${MAX_CANVAS_PIXELS / 1_000_000} megapixels"
            }
            return null
        }

        // Only the primary presets are candidates. A 1000x3000 import has aspect 0.333 and delta 0
        // from the strip, so the strip is chosen. A candidate is dropped once its relative delta
        // exceeds the tolerance.
        fun matchByAspect(
            widthPx: Int,
            heightPx: Int,
            tolerance: Float = ASPECT_TOLERANCE
        ): FrameCanvasSpec? {
            if (widthPx <= 0 || heightPx <= 0) return null
            val aspect = widthPx.toFloat() / heightPx.toFloat()
            return PRIMARY_PRESETS
                .map { it to aspectDelta(aspect, it.aspectRatio) }
                .filter { it.second <= tolerance }
                .minByOrNull { it.second }
                ?.first
        }

        /** True when canvas is wider than tall (e.g. 6×4 landscape frames). */
        fun isLandscape(paperSizeId: String?): Boolean {
            // Unknown or blank ids parse to DEFAULT, so the answer then reflects DEFAULT's shape.
            val spec = parse(paperSizeId)
            return spec.canvasWidthPx > spec.canvasHeightPx
        }

        /** True when [id] is a thermal receipt preset. */
        fun isReceiptCanvas(id: String?): Boolean {
            // Matches against receipt preset ids only; custom and paper ids return false.
            val trimmed = id?.trim().orEmpty()
            if (trimmed.isBlank()) return false
            return RECEIPT_PRESETS.any { it.id.equals(trimmed, ignoreCase = true) }
        }

        // Keeps the current canvas whenever the import already fits it, even if a preset fits
        // better. Otherwise it switches only to a primary preset, never to a custom canvas.
        fun canvasForImportedArtwork(
            widthPx: Int,
            heightPx: Int,
            current: FrameCanvasSpec,
            tolerance: Float = ASPECT_TOLERANCE
        ): FrameCanvasSpec {
            if (widthPx <= 0 || heightPx <= 0) return current
            val importAspect = widthPx.toFloat() / heightPx.toFloat()
            if (aspectDelta(importAspect, current.aspectRatio) <= tolerance) return current
            return matchByAspect(widthPx, heightPx, tolerance) ?: current
        }

        // The relative difference, so an import of 0.335 against 0.3333 gives about 0.005, which
        // is within 0.01. A non-positive target returns MAX_VALUE so the tolerance filter rejects
        // it.
        private fun aspectDelta(importAspect: Float, targetAspect: Float): Float {
            if (targetAspect <= 0f) return Float.MAX_VALUE
            return abs(importAspect - targetAspect) / targetAspect
        }

        // Orientation-sensitive: swapped width and height do not match unless both sides are
        // within 1 mm of each other.
        private fun mmMatches(aW: Float, aH: Float, bW: Float, bH: Float): Boolean =
            abs(aW - bW) <= 1f && abs(aH - bH) <= 1f

        // Any unreadable suffix yields a null pair, so the resulting custom canvas simply has no
        // physical size and no DPI.
        private fun parsePhysicalSuffix(suffix: String?): Pair<Float?, Float?> {
            val trimmed = suffix?.trim().orEmpty()
            if (trimmed.isEmpty()) return null to null
            PaperSize.entries.find { it.id.equals(trimmed, ignoreCase = true) }?.let { paper ->
                return paper.widthMm to paper.heightMm
            }
            val normalized = trimmed
                .removeSuffix("MM")
                .removeSuffix("mm")
                .split('x', 'X')
            if (normalized.size != 2) return null to null
            val pw = normalized[0].toFloatOrNull() ?: return null to null
            val ph = normalized[1].toFloatOrNull() ?: return null to null
            if (pw <= 0f || ph <= 0f) return null to null
            return pw to ph
        }

        // Whole values drop the ".0", so 150f becomes "150" and 100.5f stays "100.5". This keeps
        // ids short, and `parsePhysicalSuffix` reads them back.
        private fun trimMm(value: Float): String =
            if (value % 1f == 0f) value.toInt().toString() else value.toString()

        // Declared last. It is used only inside functions, so its late initialisation does not
        // matter during companion setup.
        val DEFAULT: FrameCanvasSpec = fromPaper(PaperSize.DEFAULT)
    }
}

/** [FrameCanvasSpec.isStrip] read as a property. */
val FrameCanvasSpec.isStrip: Boolean get() = isStrip()
