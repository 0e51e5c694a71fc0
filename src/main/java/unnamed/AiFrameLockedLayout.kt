/*
 * Describes the locked AI frame's geometry and turns artwork into the finished frame. A layout's
 * GuideSlot windows take one of two paths. The mask renderer stretches the artwork over the paper
 * canvas and clears each window. The codec stores the windows as JSON PhotoSlot lists for a frame
 * row. brandingAnchor reads the same windows to pick the free side for branding, and
 * DetectionResult and PunchResult report the windows that chroma detection found or that punching
 * cleared.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.norvilor.photobooth.data.database.PhotoSlot
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Where the AI frame keeps its branding band: below or above the photo windows. */
enum class BrandingPosition { BOTTOM, TOP }

/** A photo window's corners. */
enum class SlotShape { RECTANGLE, ROUNDED_RECTANGLE }

/** The locked AI frame's window grid (the six-window 4R sheet: two columns, three rows). */
enum class SlotLayout(val slotCount: Int, val columns: Int, val rows: Int) {
    /**
     * GRID_2X3 is the only value: 6 windows in 2 columns by 3 rows, so slotCount equals columns
     * times rows.
     */
    GRID_2X3(6, 2, 3);

    companion object {
        @JvmField val DEFAULT = GRID_2X3
    }
}

/** One photo window of a locked frame, in canvas pixels; [rowIndex] is its row in the grid. */
data class GuideSlot(
    @JvmField val index: Int,
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rowIndex: Int,
    @JvmField val shape: SlotShape,
    @JvmField val cornerRadius: Int,
) {
    /**
     * Computed from the box, not stored, so copy keeps them in step: left 20 with width 560 gives
     * right 580.
     */
    val right: Int get() = left + width
    val bottom: Int get() = top + height

    fun bottom(): Int = bottom

    /**
     * Example: defaults 6 (2 | 4) keeps the slot's own left and top and takes the new index, width
     * and height; rowIndex, shape and cornerRadius always stay as they were.
     */
    companion object {
        /**
         * The slot with its box replaced (ChromaMatcher's detected windows): bits 0..4 of
         * [defaults] keep the slot's own index, left, top, width, height.
         */
        @JvmStatic
        @JvmName("withRect\$default")
        fun withRect(slot: GuideSlot, index: Int, left: Int, top: Int, width: Int, height: Int, defaults: Int): GuideSlot =
            slot.copy(
                index = if (defaults and 1 != 0) slot.index else index,
                left = if (defaults and 2 != 0) slot.left else left,
                top = if (defaults and 4 != 0) slot.top else top,
                width = if (defaults and 8 != 0) slot.width else width,
                height = if (defaults and 16 != 0) slot.height else height,
            )
    }
}

/**
 * The branding side of a layout: the side with more free canvas beyond the windows; ties and a
 * layout without windows give BOTTOM (the rule of ReflectionHelpers.getAnchor).
 */
val LockedFrameLayout.brandingAnchor: BrandingPosition
    get() {
        // Only GuideSlot entries count; other entries in slots are ignored.
        val windows = slots.filterIsInstance<GuideSlot>()
        if (windows.isEmpty()) return BrandingPosition.BOTTOM
        val minTop = windows.minOf { it.top }
        val maxBottom = windows.maxOf { it.bottom }
        // Example: a 1800 px canvas with windows from y 30 to 1510 has 290 free below against 30
        // above, which gives BOTTOM. Windows from 290 to 1770 would leave 30 below against 290
        // above, which gives TOP.
        return if (paperPreset.canvasHeightPx - maxBottom >= minTop) BrandingPosition.BOTTOM else BrandingPosition.TOP
    }

/** A reserved 560 px wide margin block of a version 2 zone guide. */
class MarginBlock(@JvmField val x: Int, @JvmField val y: Int, @JvmField val height: Int)

/**
 * MarginSteps' block maker: block [index] at x [x] (20 or 620) and the row's y [base]; [kind] 1
 * is the 290 px band that fills a 1800 px sheet's margin beyond its windows (30 + 290 + 1480).
 */
class OffsetLambda(private val base: Int, private val kind: Int) : (Int, Int) -> MarginBlock {
    override fun invoke(index: Int, x: Int): MarginBlock = MarginBlock(x, base, 290)
}

/** What punching the windows out of an artwork did: the windows made transparent. */
class PunchResult(@JvmField val slots: List<GuideSlot>)

/**
 * The chroma window detection's verdict (ChromaMatcher): the windows found, how ([mode]), the
 * number of components, the largest centre drift, each window's fill ratio, the chroma pixels
 * outside the windows and a reason when it fell back to the locked layout.
 */
class DetectionResult @JvmOverloads constructor(
    @JvmField val slots: List<GuideSlot>,
    @JvmField val mode: DetectionState,
    @JvmField val count: Int,
    @JvmField val maxCenterDistance: Float,
    @JvmField val fillRatios: List<Float>,
    @JvmField val offCount: Int,
    @JvmField val reason: String?,
    @JvmField val flagged: Boolean = false,
) {
    /**
     * The form ChromaMatcher builds it with: [defaults] marks the arguments left at their
     * defaults, bit 0x40 the reason (null) and bit 0x80 the flag (false).
     */
    constructor(
        slots: List<GuideSlot>, mode: DetectionState, count: Int, maxCenterDistance: Float,
        fillRatios: List<Float>, offCount: Int, reason: String?, defaults: Int,
    ) : this(
        slots, mode, count, maxCenterDistance, fillRatios, offCount,
        if (defaults and 0x40 != 0) null else reason, false,
    )

    /** The mean fill ratio of the windows, 0 without any. */
    val ratio: Float get() = if (fillRatios.isEmpty()) 0f else fillRatios.sum() / fillRatios.size
    val threshold: Float get() = maxCenterDistance
    val lowCount: Int get() = offCount
    /** The mean window size. */
    val width: Int get() = if (slots.isEmpty()) 0 else slots.sumOf { it.width } / slots.size
    /**
     * An integer mean, truncated: heights 480 and 481 give 480, and a result without windows gives
     * 0 instead of dividing by zero.
     */
    val height: Int get() = if (slots.isEmpty()) 0 else slots.sumOf { it.height } / slots.size
}

/** Counters of the post-processing pass: the windows sampled. */
class FrameStats(@JvmField val sampleCount: Int)

/**
 * Turns the AI's artwork into the locked frame: the artwork is drawn over the whole canvas and
 * each window of the layout is punched out (transparent), in its own shape.
 */
object LockedFrameMaskRenderer {
    /** The zone guide's colour for reserved margin blocks (a light neutral grey). */
    @JvmField val PLACEHOLDER_COLOR: Int = Color.rgb(0xD9, 0xD9, 0xD9)

    /**
     * The output is always the paper canvas size, whatever the artwork size; windows outside the
     * canvas are clipped by the canvas.
     */
    @JvmStatic
    fun render(layout: LockedFrameLayout, artwork: Bitmap): AdaptiveMaskResult {
        val paper = layout.paperPreset
        // ARGB_8888 keeps an alpha channel, so the cleared windows stay transparent in the result.
        val out = Bitmap.createBitmap(paper.canvasWidthPx, paper.canvasHeightPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // The whole artwork maps onto the whole canvas, and each axis is scaled on its own:
        // 1024×1536 onto 1200×1800 scales both by about 1.17, while a different aspect ratio
        // stretches the artwork.
        canvas.drawBitmap(
            artwork,
            Rect(0, 0, artwork.width, artwork.height),
            Rect(0, 0, paper.canvasWidthPx, paper.canvasHeightPx),
            Paint(Paint.FILTER_BITMAP_FLAG),
        )
        // CLEAR makes every covered pixel fully transparent, whatever the artwork drew there;
        // anti-aliasing leaves rounded edges partly cleared instead of jagged.
        val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        val windows = layout.slots.filterIsInstance<GuideSlot>()
        windows.forEach { slot ->
            val rect = RectF(slot.left.toFloat(), slot.top.toFloat(), slot.right.toFloat(), slot.bottom.toFloat())
            when (slot.shape) {
                SlotShape.RECTANGLE -> canvas.drawRect(rect, clear)
                // cornerRadius serves as both the x and y radius, in canvas pixels; a radius of 0
                // gives square corners.
                SlotShape.ROUNDED_RECTANGLE ->
                    canvas.drawRoundRect(rect, slot.cornerRadius.toFloat(), slot.cornerRadius.toFloat(), clear)
            }
        }
        // The same windows list goes into PunchResult, so auditFromPunchResult records exactly the
        // windows that were cleared.
        return AdaptiveMaskResult(out, layout, null, null, PunchResult(windows), true)
    }
}

/** The slot definitions a frame row stores (`slotDefinitions`): its windows as [PhotoSlot]s. */
object SlotDefinitionCodec {
    /**
     * Each PhotoSlot keeps only the index and the box; rowIndex, shape and cornerRadius are
     * dropped. An empty list encodes as [].
     */
    fun encode(slots: List<GuideSlot>): String = Json.encodeToString(
        ListSerializer(PhotoSlot.serializer()),
        slots.map { PhotoSlot(it.index, it.left, it.top, it.width, it.height) },
    )

    fun encode(layout: LockedFrameLayout): String = encode(layout.slots.filterIsInstance<GuideSlot>())
}

/** The slot definitions of a generated frame from its layout. */
fun auditFromResult(layout: LockedFrameLayout): String = SlotDefinitionCodec.encode(layout)

/** The slot definitions from the windows actually punched; null when none were. */
fun auditFromPunchResult(result: PunchResult): String? =
    result.slots.takeIf { it.isNotEmpty() }?.let { SlotDefinitionCodec.encode(it) }
