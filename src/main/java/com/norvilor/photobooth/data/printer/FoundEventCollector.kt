package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DetectionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [DetectionEvent.Found] values to [downstream]; everything
 * else is dropped.
 */
internal class FoundEventCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value is dropped silently; downstream suspends only for Found events.
        when (value) {
            is DetectionEvent.Found -> {
                downstream.emit(value)
            }
        }
    }
}
