/*
 * Closes the crash logger's print job record for the given id; it uses neither the collector nor
 * the throwable.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.flow.FlowCollector

internal class PrintFailureSuspend(private val resolvedJobId: String) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        CrashLogger.endPrintJob(resolvedJobId)
    }
}
