/*
 * Bridges a plugin's progress flow into the unified print state flow. Each progress event passes
 * through the aggregator, and only the non-null states it returns reach the downstream collector,
 * so some events produce no output.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import kotlinx.coroutines.flow.FlowCollector

internal class PluginProgressCollector<T>(
    private val aggregator: PluginProgressAggregator,
    private val collector: FlowCollector<UnifiedPrintState>,
) : FlowCollector<PrintProgress> {
    override suspend fun emit(value: PrintProgress) {
        val state = aggregator.onProgress(value)
        if (state != null) {
            collector.emit(state)
        }
    }
}
