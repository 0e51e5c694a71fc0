/*
 * Prints copies one at a time by collecting a new printOne flow for each and passing every
 * progress event through unchanged. The run stops after a copy reports Failed or Cancelled. If a
 * copy's flow ends without Completed, the run ends with an added UNKNOWN_RESULT failure.
 */
package com.norvilor.photobooth.domain.printer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun sequentialPrintCopies(
    copies: Int,
    printOne: () -> Flow<PrintProgress>,
): Flow<PrintProgress> = flow {
    // A zero or negative count still prints one copy.
    val total = copies.coerceAtLeast(1)
    for (index in 1..total) {
        val completed = printOne()
        var copySucceeded = false
        var copyEnded = false

        completed.collect { progress ->
            emit(progress)
            when (progress) {
                is PrintProgress.Completed -> copySucceeded = true
                is PrintProgress.Failed -> copyEnded = true
                is PrintProgress.Cancelled -> copyEnded = true
                else -> Unit
            }
        }

        if (copyEnded) return@flow
        if (!copySucceeded) {
            emit(
                PrintProgress.Failed(
                    "Printer did not confirm copy $index. Check the printer before printing again.",
                    PrintFailureCertainty.UNKNOWN_RESULT,
                ),
            )
            return@flow
        }

        // Pause between copies.
        if (index < total) delay(800)
    }
}
