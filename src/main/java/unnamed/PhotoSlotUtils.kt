/*
 * Holds three helpers: a check that raises a malformed-container ParserException, a fixed lookup
 * from integer codec id to an integer value, and renumbering of photo slot orders into a gap-free
 * sequence starting at 0.
 */
package unnamed

import com.norvilor.photobooth.data.database.PhotoSlot
import androidx.media3.common.ParserException as ji7
import androidx.media3.common.PlaybackParameters as sw2

object PhotoSlotUtils {
    /**
     * PlaybackParameters with speed and pitch both set to 1.
     */
    val UNIT_SCALE = sw2(1.0f, 1.0f)

    @Throws(ji7::class)
    fun requireCondition(str: String, bool: Boolean) {
        if (bool) {
            return
        }
        // A false condition raises the exception with str as its message and no cause.
        throw ji7.createForMalformedContainer(str, null)
    }

    fun bitrateFor(codecId: Int): Int {
        if (codecId == 5) {
            return 80000
        }
        if (codecId == 6) {
            return 768000
        }
        if (codecId == 7) {
            return 192000
        }
        if (codecId == 8) {
            return 2250000
        }
        if (codecId == 9) {
            return 40000
        }
        if (codecId == 10) {
            return 100000
        }
        if (codecId == 11) {
            return 16000
        }
        if (codecId == 12) {
            return 7000
        }
        if (codecId != 20) {
            if (codecId == 14) {
                return 3062500
            }
            if (codecId == 15) {
                return 8000
            }
            if (codecId == 16) {
                return 256000
            }
            if (codecId == 17) {
                return 336000
            }
            if (codecId == 18) {
                return 768000
            }
            if (codecId == 30) {
                return 2250000
            }
            // Ids not listed, including 13 and anything below 5, get -2147483647; id 20 skips this
            // block and gets 63750.
            return -2147483647
        }
        return 63750
    }

    fun reorderSlots(slots: List<PhotoSlot>): List<PhotoSlot> {
        if (slots.isEmpty()) {
            return slots
        }
        // The distinct sorted orders set each slot's new rank, and slots with duplicate orders
        // keep sharing one rank.
        val sortedOrders = slots.map { it.order }.distinct().sorted()
        val contiguous = sortedOrders.withIndex().all { indexedValue ->
            indexedValue.value == indexedValue.index
        }
        // Orders that already run 0,1,2 without gaps leave the list untouched and return it as is;
        // [0,0,1] also counts as contiguous.
        if (contiguous) {
            return slots
        }
        val orderMap = LinkedHashMap<Int, Int>()
        sortedOrders.forEachIndexed { index, order ->
            orderMap[order] = index
        }
        // Example: orders [3,1,3,7] give ranks 1→0, 3→1 and 7→2, so the result is [1,0,1,2]. Slots
        // whose order is unchanged are kept as the same object, and the others are copied with the
        // new order.
        return slots.map { slot ->
            val newOrder = orderMap.getValue(slot.order)
            if (newOrder != slot.order) {
                slot.copy(order = newOrder)
            } else {
                slot
            }
        }
    }
}
