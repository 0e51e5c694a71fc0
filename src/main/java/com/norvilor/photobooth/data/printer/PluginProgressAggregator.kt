/*
 * Maps a plugin's progress events to app print states while it counts completed copies and keeps
 * the least certain completion seen so far. onProgress is called for each event in order. Once a
 * terminal state is stored it returns null, so late events are dropped. When the plugin flow ends,
 * terminalResult returns the stored terminal state, or derives one from the completions so far and
 * stores that too. The counters are never reset, so one instance serves one job.
 */
package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import com.norvilor.photobooth.domain.printer.completionRank

/**
 * Turns one plugin job's [PrintProgress] stream into the app-wide [UnifiedPrintState]s.
 *
 * A plugin reports either one Completed per copy or one Completed for the whole job, so a
 * Completed ends the job only once [copies] of them arrived; otherwise the end of the plugin's
 * flow decides through [terminalResult]. The first Failed or Cancelled ends the job at once, and
 * nothing after the terminal state is passed on.
 */
class PluginProgressAggregator(
    private val pluginId: String,
    copies: Int,
    private val jobId: String?,
) {
    /**
     * A count of zero or less is raised to 1, so a single Completed then finishes the job.
     */
    private val copies = copies.coerceAtLeast(1)
    private var completedCopies = 0
    private var weakestCompletion: PrintProgress.Completed? = null
    /**
     * Set by finish or terminalResult; once it is non-null, every later onProgress returns null.
     */
    private var terminal: UnifiedPrintState? = null

    val isTerminal: Boolean get() = terminal != null

    fun onProgress(progress: PrintProgress): UnifiedPrintState? {
        if (terminal != null) return null
        return when (progress) {
            is PrintProgress.Preparing -> UnifiedPrintState.Preparing(progress.message)
            is PrintProgress.Sending -> UnifiedPrintState.Printing(
                percent(progress.progress),
                null,
                progress.message ?: "Mengirim data ke printer…",
                progress.indeterminate,
            )
            is PrintProgress.Printing -> UnifiedPrintState.Printing(
                percent(progress.progress),
                null,
                progress.message,
                progress.indeterminate,
            )
            is PrintProgress.Completed -> {
                completedCopies++
                // The weakest certainty of all copies describes the whole job.
                val weakest = weakestCompletion
                // The strict less-than keeps the earlier event when two ranks tie.
                if (weakest == null || progress.certainty.completionRank() < weakest.certainty.completionRank()) {
                    weakestCompletion = progress
                }
                // With copies = 3, the first two Completed events yield Printing at 33 and 66
                // percent, and the third yields the final state.
                if (completedCopies >= copies) {
                    // The certainty comes from the weakest copy, but the message comes from this
                    // last Completed.
                    finish(completionState(weakestCompletion ?: progress, progress.message))
                } else {
                    UnifiedPrintState.Printing(completedCopies * 100 / copies, null, progress.message)
                }
            }
            is PrintProgress.Failed -> finish(failureState(progress))
            is PrintProgress.Cancelled -> finish(UnifiedPrintState.Error(progress.message, true))
        }
    }

    /**
     * The job's final state once the plugin flow has ended: the reported terminal state, the
     * completion when at least one copy completed, or an unknown result when the plugin went
     * silent.
     */
    fun terminalResult(): UnifiedPrintState {
        terminal?.let { return it }
        val completion = weakestCompletion
        // Reached when the flow ended before enough Completed events arrived; for example, 1 of 3
        // copies reported still yields that copy's completion state with its own message.
        val state = if (completion != null) {
            completionState(completion, completion.message)
        } else {
            UnifiedPrintState.UnknownResult("Printer $pluginId tidak melaporkan hasil cetak.", jobId)
        }
        terminal = state
        return state
    }

    private fun finish(state: UnifiedPrintState): UnifiedPrintState {
        terminal = state
        return state
    }

    private fun completionState(weakest: PrintProgress.Completed, message: String): UnifiedPrintState =
        when (weakest.certainty) {
            PrintCompletionCertainty.SENT -> UnifiedPrintState.Sent(message, jobId)
            PrintCompletionCertainty.ACCEPTED -> UnifiedPrintState.Submitted(message)
            PrintCompletionCertainty.CONFIRMED,
            PrintCompletionCertainty.UNSPECIFIED -> UnifiedPrintState.Success(message)
        }

    private fun failureState(failed: PrintProgress.Failed): UnifiedPrintState =
        when (failed.certainty) {
            // Copies may already be on paper, so the operator has to look before retrying.
            PrintFailureCertainty.UNKNOWN_RESULT -> UnifiedPrintState.UnknownResult(failed.error, jobId)
            PrintFailureCertainty.SAFE_TO_RETRY,
            PrintFailureCertainty.UNSPECIFIED -> UnifiedPrintState.Error(failed.error, true)
        }

    /**
     * Negative fractions become -1; other fractions are capped at 1 and truncated, so 0.256 gives
     * 25 and 1.4 gives 100.
     */
    private fun percent(fraction: Float): Int =
        if (fraction < 0f) -1 else (fraction.coerceAtMost(1f) * 100).toInt()
}
