package com.norvilor.photobooth.domain.printer

/**
 * Emits the rejection message [invalid] as an error state and delivers it
 * as the `invalid` terminal.
 */
internal suspend fun PrintUseCase.printInvalid(
    invalid: String,
    emitState: (UnifiedPrintState) -> Unit,
    onTerminal: suspend (UnifiedPrintState) -> Unit,
) {
    UnifiedPrintState.Error(invalid, false).also {
        // The same Error instance goes to the live state and to the terminal delivery.
        emitState(it)
        deliverTerminal("invalid", it, onTerminal)
    }
}
