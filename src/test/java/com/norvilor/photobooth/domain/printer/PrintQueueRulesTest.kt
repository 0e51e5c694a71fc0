/*
 * Checks two printing rules: PrintJobQueue lets only one job at a time hold a key, and
 * PluginProgressAggregator folds a plugin's per-copy progress into one UnifiedPrintState for the
 * job. The queue test calls reserve and release in a fixed order. Each aggregator test builds a
 * fresh aggregator with a copy count and a job id, feeds it progress events, and reads either the
 * state it returns or its terminalResult.
 */
package com.norvilor.photobooth.domain.printer

import com.norvilor.photobooth.data.printer.PluginProgressAggregator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PrintQueueRulesTest {
    @Test
    fun aKeyHeldByOneJobRefusesAnotherUntilTheHolderReleasesIt() {
        val queue = PrintJobQueue()
        // reserve returns null when the key is granted and the holding job's id when it is
        // refused, so the second call reports job-1.
        assertNull(queue.reserve("path:/a.jpg", "job-1"))
        assertEquals("job-1", queue.reserve("path:/a.jpg", "job-2"))
        // Only the holder frees the key.
        assertEquals(false, queue.release("path:/a.jpg", "job-2"))
        assertTrue(queue.release("path:/a.jpg", "job-1"))
        assertNull(queue.reserve("path:/a.jpg", "job-2"))
    }

    @Test
    fun aMultiCopyJobEndsOnlyWithItsLastCopyAndReportsTheWeakestCertainty() {
        // Two copies are expected. The first Completed only moves the job to Printing, and the
        // second, which carries SENT where the first carried CONFIRMED, ends the job as Sent.
        val aggregator = PluginProgressAggregator("epson_escp_raw", 2, "job")
        val first = aggregator.onProgress(PrintProgress.Completed("copy 1", PrintCompletionCertainty.CONFIRMED))
        assertTrue(first is UnifiedPrintState.Printing)
        val last = aggregator.onProgress(PrintProgress.Completed("copy 2", PrintCompletionCertainty.SENT))
        assertEquals(UnifiedPrintState.Sent("copy 2", "job"), last)
        // Nothing after the terminal state reaches the job.
        assertNull(aggregator.onProgress(PrintProgress.Failed("late")))
    }

    @Test
    fun failuresThatMayHavePrintedAreUnknownAndTheOthersRetryable() {
        val unknown = PluginProgressAggregator("canon", 1, "j1")
            .onProgress(PrintProgress.Failed("timeout", PrintFailureCertainty.UNKNOWN_RESULT))
        assertEquals(UnifiedPrintState.UnknownResult("timeout", "j1"), unknown)
        val safe = PluginProgressAggregator("canon", 1, "j2")
            .onProgress(PrintProgress.Failed("busy", PrintFailureCertainty.SAFE_TO_RETRY))
        assertEquals(UnifiedPrintState.Error("busy", true), safe)
        // A plugin that goes silent leaves the outcome unknown rather than successful.
        assertTrue(PluginProgressAggregator("canon", 1, "j3").terminalResult() is UnifiedPrintState.UnknownResult)
    }
}
