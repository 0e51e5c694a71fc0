/*
 * Opens the crash logger's print job record under the resolved job id; the collector argument is
 * ignored.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.coroutines.flow.FlowCollector

internal class PrintBeginSuspend(private val resolvedJobId: String) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        CrashLogger.beginPrintJob(resolvedJobId)
    }
}
