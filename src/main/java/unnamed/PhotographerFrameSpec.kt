package unnamed

import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.QrSlot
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

    companion object {
        @JvmField val JSON = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
}
