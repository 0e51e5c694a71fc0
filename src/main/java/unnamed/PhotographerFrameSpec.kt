package unnamed

import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.data.database.SlotFrameLayer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.norvilor.photobooth.domain.printer.PaperSize as PrintSize

/**
 * A photographer frame together with its photo slots, print size and optional QR slot.
 */
data class PhotographerFrameSpec(
    val frame: PhotographerFrameEntity,
    val photoSlots: List<PhotoSlot>,
    val printSpec: PrintSize,
    val qrSlot: QrSlot?
) {
    /**
     * These are the unique order values, sorted. For example, slot orders 2, 1, 2 give [1, 2].
     */
    val slotOrders: List<Int> get() = photoSlots.map { it.order }.distinct().sorted()
    /**
     * This always equals slotOrders.size, and is zero when there are no photo slots.
     */
    val distinctGroups: Int get() = photoSlots.distinctBy { it.order }.size

    /** One shot per slot group: slots sharing an order show the same photo. */
    val shotCount: Int get() = distinctGroups

    /** The slot orders in shot order: the n-th shot fills the slots of the n-th order. */
    val photoOrder: List<Int> get() = slotOrders

    /** Drawing order: slots behind the frame, the frame's overlay, then slots above it. */
    val layers: List<FrameLayer> get() {
        val indexed = photoSlots.withIndex()
        return indexed.filter { it.value.frameLayer == SlotFrameLayer.BEHIND_FRAME }.map { PhotoLayer(it) } +
            OverlayLayer +
            indexed.filter { it.value.frameLayer == SlotFrameLayer.ABOVE_FRAME }.map { PhotoLayer(it) }
    }

    companion object {
        @JvmField val JSON = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }

        /**
         * Reads a stored frame: its slot list (or the single slot when the list is missing, bad or
         * empty), its paper size and its QR slot (none when missing or bad).
         */
        fun from(frame: PhotographerFrameEntity): PhotographerFrameSpec {
            val slots = frame.slotDefinitions
                ?.let { runCatching { JSON.decodeFromString(ListSerializer(PhotoSlot.serializer()), it) }.getOrNull() }
                ?.takeIf { it.isNotEmpty() }
                ?: runCatching { listOf(JSON.decodeFromString(PhotoSlot.serializer(), frame.slotDefinition)) }
                    .getOrDefault(emptyList())
            val qrSlot = frame.qrSlotDefinition?.let { runCatching { JSON.decodeFromString(QrSlot.serializer(), it) }.getOrNull() }
            return PhotographerFrameSpec(frame, slots, PrintSize.fromId(frame.printSize), qrSlot)
        }
    }
}

/** One layer of a photographer composite. */
sealed interface FrameLayer

/** A photo slot, with its index among the frame's slots. */
data class PhotoLayer(val indexedSlot: IndexedValue<PhotoSlot>) : FrameLayer

/** The frame's own overlay image. */
data object OverlayLayer : FrameLayer
