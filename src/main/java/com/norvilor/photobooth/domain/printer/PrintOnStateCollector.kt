/*
 * Adapts a suspend callback into a flow collector, passing each emitted print state straight to
 * onState.
 */
package com.norvilor.photobooth.domain.printer

import kotlinx.coroutines.flow.FlowCollector

internal class PrintOnStateCollector(
    private val onState: suspend (UnifiedPrintState) -> Unit,
) : FlowCollector<UnifiedPrintState> {
    override suspend fun emit(value: UnifiedPrintState) {
        onState(value)
    }
}
