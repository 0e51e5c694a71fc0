/*
 * Walks the slot arrays of packed hash containers and hands each occupied entry to a
 * ScreenFactory. run picks the source from kind: key/value pairs of a MapView, its keys, a
 * SetView's elements, or the values of the PackedMap behind a MapValuesView. Both scanners read
 * the metadata as groups of eight control bytes, one per slot, and emit in ascending slot order.
 */
package unnamed

class PackedBitScanner(
    val kind: Int,
    val input: Any
) {
    suspend fun run(screen: ScreenFactory) {
        // kind must match the runtime type of input or the cast throws ClassCastException; any
        // kind other than 0, 1 or 2 is treated as a values view.
        when (kind) {
            0 -> {
                val mapView = input as MapView
                scanFrames(screen, mapView)
            }
            1 -> {
                val mapView = input as MapView
                val map = mapView.map
                scanObjects(screen, map.keys, map.metadata)
            }
            2 -> {
                val setView = input as SetView
                val set = setView.set
                scanObjects(screen, set.elements, set.metadata)
            }
            else -> {
                val valuesView = input as MapValuesView
                val map = valuesView.source as PackedMap
                scanObjects(screen, map.values, map.metadata)
            }
        }
    }

    suspend fun scanFrames(bj: ScreenFactory, mapView: MapView) {
        val obj = mapView.map
        val a = obj.metadata
        // The final metadata word is never read; fewer than two words means no slot is scanned.
        val length = a.size - 2
        if (length < 0) return

        for (index in 0..length) {
            var current = a[index]
            var inverted = current.inv()
            var mixedInverted = inverted shl 7
            var mixed = current and mixedInverted
            val mask = -0x7f7f7f7f7f7f7f80L
            var masked = mixed and mask

            // A group whose control bytes are all empty holds no entries.
            if ((masked and mask) != mask) {
                // limit is 8 for every group before the last and 7 for the last: with length 1,
                // index 0 gives shift -1, inverted 0, limit 8; index 1 gives shift 0, inverted -1,
                // ushr 31 yields 1, limit 7.
                val shift = index - length
                val invShift = shift.inv()
                val shiftValue = invShift ushr 31
                val limit = 8 - shiftValue

                for (subIndex in 0 until limit) {
                    // A control byte below 0x80 marks an occupied slot.
                    var byteValue = current and 0xFFL
                    if (byteValue < 128) {
                        // Each group covers eight consecutive slots, so group 2, byte 3 maps to
                        // slot 19 in both keys and values.
                        val resultIndex = (index shl 3) + subIndex
                        val list = obj.keys
                        val item = list[resultIndex]

                        val text = obj.values
                        val targetText = text[resultIndex]

                        val result = KeyValueEntry(item, 2, targetText)
                        bj.createContent(result)
                    }
                    // Shifting right by eight moves the next slot's control byte into the low
                    // byte.
                    current = current ushr 8
                }
                if (limit != 8) break
            }
            if (index == length) break
        }
    }

    suspend fun scanObjects(bj: ScreenFactory, os: Array<Any?>, b: LongArray) {
        val length = b.size - 2
        if (length < 0) return

        for (idx in 0..length) {
            var current = b[idx]
            var inverted = current.inv()
            var mixedInverted = inverted shl 7
            var mixed = current and mixedInverted
            val mask = -0x7f7f7f7f7f7f7f80L
            var masked = mixed and mask

            // A group whose control bytes are all empty holds no entries.
            if ((masked and mask) != mask) {
                // Same group and limit arithmetic as scanFrames, but only the one slot array
                // passed in is read.
                val shift = idx - length
                val invShift = shift.inv()
                val shiftValue = invShift ushr 31
                val limit = 8 - shiftValue

                for (subIdx in 0 until limit) {
                    // A control byte below 0x80 marks an occupied slot.
                    var byteValue = current and 0xFFL
                    if (byteValue < 128) {
                        val resultIndex = (idx shl 3) + subIdx
                        val item = os[resultIndex]
                        bj.createContent(item)
                    }
                    current = current ushr 8
                }
                if (limit != 8) break
            }
            if (idx == length) break
        }
    }
}
