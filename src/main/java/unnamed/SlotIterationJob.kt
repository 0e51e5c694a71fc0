package unnamed

class SlotIterationJob(
    val initialTable: SlotTable,
    val initialCursor: SlotCursor,
) {
    suspend fun SequenceScope<Any?>.run() {
        val slots = initialTable.slots
        val links = slots.links
        var index = slots.head
        // Int.MAX_VALUE marks the end of the chain.
        while (index != Int.MAX_VALUE) {
            // Each link word keeps the index of the next entry in bits 31 to 61.
            val next = ((links[index] shr 31) and 0x7FFFFFFFL).toInt()
            // The cursor is set before yielding, so the consumer sees the index of the value it
            // receives.
            initialCursor.current = index
            yield(initialTable.slots.values[index])
            index = next
        }
    }
}
