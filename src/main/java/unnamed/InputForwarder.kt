/*
 * Sits between pointer input and a drag. handleUpdate sends the historical and current samples of
 * the first pointer change into an unlimited channel, skipping any whose axis value is zero.
 * forwardEvents records the starting event in the per-axis velocity trackers and folds everything
 * already queued into that event. It then runs the drag with the combined event and reports the
 * packed velocity through onStopped.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class InputForwarder(receiver: FlowSource, dispatcher: CoroutineDispatcher2, localName: NodeOwner?) : EventForwarderBase(receiver, dispatcher, localName) {
    var pendingEvent: JobHandle? = null
    val eventChannel = Channel<InputEvent>(Int.MAX_VALUE)

    suspend fun forwardEvents(source: FlowSource, event: InputEvent) {
        val mergedEvent = ValueRef()
        mergedEvent.value = event
        val uptime = event.uptimeMillis
        val position = event.position
        // The packed position keeps x in the high and y in the low 32 bits
        (this.velocityTracker.xTracker as AxisVelocityTracker).addSample(Float.fromBits((position shr 32).toInt()), uptime)
        (this.velocityTracker.yTracker as AxisVelocityTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
        // Everything queued is collapsed into one event. Only that merged event's position is
        // added to the trackers, not each queued sample.
        val pending = mergeEvents(this.eventChannel)
        if (pending != null) {
            val pendingUptime = pending.uptimeMillis
            val pendingPosition = pending.position
            (this.velocityTracker.xTracker as AxisVelocityTracker).addSample(Float.fromBits((pendingPosition shr 32).toInt()), pendingUptime)
            (this.velocityTracker.yTracker as AxisVelocityTracker).addSample(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingUptime)
            mergedEvent.value = (mergedEvent.value as InputEvent).merge(pending)
        }
        drag(ForwardingBlock(this, source, mergedEvent, null, 17))
        // Velocity is read after the drag has finished, with Float.MAX_VALUE passed to
        // computeVelocity on each axis, and the two values are packed into one for onStopped.
        val velocity = VelocityPacking.pack(
            (this.velocityTracker.xTracker as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE),
            (this.velocityTracker.yTracker as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE)
        )
        this.onStopped.invoke(PackedVelocity(velocity))
    }

    fun handleUpdate(timing: UpdateBatch): Boolean {
        // Only the first pointer change of the batch is used; an empty batch sends nothing and the
        // result depends on alwaysConsume alone.
        val receiver = CollectionHelpers.firstOrNull(timing.changes) as PointerChange?
        var failure = false
        if (receiver != null) {
            val events = receiver.historical()
            val size = events.size
            var i = 0
            while (i < size) {
                val event = events[i] as HistoricalSample
                // Flips the sign bit of both packed coordinates
                val position = event.position xor -0x7fffffff80000000L
                // A sample whose axis value, after reverseIfNeeded, is exactly zero is not sent.
                if (this.flowSource.toAxisValue(this.flowSource.reverseIfNeeded(position)) != 0.0f) {
                    val trySendResult = this.eventChannel.trySend(InputEvent(position, event.uptimeMillis, false))
                    if (!(trySendResult.isFailure && !failure)) {
                        failure = true
                    }
                }
                i += 1
            }

            val finalPosition = receiver.position xor -0x7fffffff80000000L
            // For type 12 the final sample is sent even when its axis value is zero, and the event
            // carries the flag as true.
            val isFlagged = timing.type == 12

            if (this.flowSource.toAxisValue(this.flowSource.reverseIfNeeded(finalPosition)) != 0.0f || isFlagged) {
                val trySendResult = this.eventChannel.trySend(InputEvent(finalPosition, receiver.uptimeMillis, isFlagged))
                failure = !trySendResult.isFailure || failure
            }
        }

        // The result is the flag built up from the sends, or true whenever alwaysConsume is set.
        return failure || this.alwaysConsume
    }

    companion object {
        // Merges all events yielded from the channel into a single one
        @JvmStatic
        fun mergeEvents(timing: Channel<InputEvent>): InputEvent? {
            // Each yielded event is merged into the running result in the order the iterator gives
            // them. An empty channel therefore returns null, and a single event is returned
            // unmerged.
            val poller = ChannelPoller(timing, 1)
            var err: InputEvent? = null
            val iterator = IteratorBuilders.build(PollingBlock(poller, null, 2))

            while (iterator.hasNext()) {
                var next = iterator.next() as InputEvent
                if (err != null) {
                    next = err.merge(next)
                }
                err = next
            }

            return err
        }
    }
}
