package com.norvilor.photobooth.domain.printer

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Runs [block] in a separate coroutine launched on [scope] and relays every value
 * it sends through an unlimited channel. A failure other than cancellation closes
 * the relay with that error, which is then rethrown to the collector.
 */
fun <T> detachedFlow(
    scope: CoroutineScope,
    block: suspend (send: (T) -> Unit) -> Unit,
): Flow<T> = flow {
    // With unlimited capacity, trySend fails only after the channel is closed or cancelled, never
    // for lack of space.
    val relay = Channel<T>(Channel.UNLIMITED)
    // The block runs in scope, not in the collector's coroutine. Stopping collection cancels the
    // relay but not the block, so later sends are dropped.
    scope.launch {
        val failure = runCatching { block { relay.trySend(it) } }.exceptionOrNull()
        // Cancellation closes the relay normally, so the collector just completes.
        relay.close(if (failure is CancellationException) null else failure)
    }
    emitAll(relay)
}

fun UnifiedPrintState.isTerminalResult(): Boolean = when (this) {
    is UnifiedPrintState.Success,
    is UnifiedPrintState.Sent,
    is UnifiedPrintState.Submitted,
    is UnifiedPrintState.UnknownResult,
    is UnifiedPrintState.Error,
    is UnifiedPrintState.SystemPrintRequired,
    UnifiedPrintState.NoPrinterConfigured -> true
    is UnifiedPrintState.Busy,
    UnifiedPrintState.Idle,
    is UnifiedPrintState.Preparing,
    is UnifiedPrintState.Printing -> false
}

internal fun sourceKind(imagePath: String): String = when {
    imagePath.startsWith("content://", ignoreCase = true) -> "content_uri"
    imagePath.startsWith("http://", ignoreCase = true) ||
        imagePath.startsWith("https://", ignoreCase = true) -> "remote_uri"
    imagePath.startsWith("file://", ignoreCase = true) -> "file_uri"
    else -> "local_file"
}
