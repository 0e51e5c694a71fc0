package com.norvilor.photobooth.data.printer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts [upstream] (the detection event stream) into a flow of just
 * `DetectionEvent.Found` values, for [EpsonEscpRawPlugin.reResolveAddress]'s use.
 */
internal class FoundEventFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a new upstream collection, filtered value by value as it arrives.
        upstream.collect(FoundEventCollector(collector))
    }
}
