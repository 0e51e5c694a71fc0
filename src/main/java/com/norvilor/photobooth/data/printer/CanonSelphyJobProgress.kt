/*
 * Collects progress reports from the SDK for one job and turns them into localized PrintProgress
 * values and diagnostic facts. observe writes the atomic fields, and printing, canceling,
 * withCopies and facts read them, so these calls may come from different threads. Every ratio
 * divides by copies, which is at least 1.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.PrintPhase
import com.norvilor.photobooth.domain.printer.PrintProgress
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Tracks the copy counts and job status reported by the Canon SELPHY SDK for one print job.
 * The printed count only ever grows and is kept within the submitted copies.
 */
class CanonSelphyJobProgress(
    private val context: Context,
    requestedCopies: Int,
) {
    /**
     * Clamped to 1..99, so the divisions below never divide by zero; for example, a request of 0
     * becomes 1 and a request of 150 becomes 99.
     */
    private val copies = requestedCopies.coerceIn(1, 99)
    private val printed = AtomicInteger(0)
    private val sdkTotal = AtomicInteger(0)
    private val status = AtomicReference("Idle")

    fun observe(printedCopies: Int, totalCopies: Int, jobStatus: String) {
        // Keeps the largest value seen, so a later, lower report cannot move progress backward;
        // with copies 3, observing 2 and then 1 leaves 2.
        printed.accumulateAndGet(printedCopies.coerceIn(0, copies)) { previous, observed -> maxOf(previous, observed) }
        // A total of zero or less is ignored, so the last known total is kept.
        if (totalCopies > 0) sdkTotal.set(totalCopies.coerceAtMost(copies))
        status.set(jobStatus)
    }

    fun printing(phase: PrintPhase? = null): PrintProgress.Printing {
        val count = printed.get()
        val copyText = context.getString(R.string.canon_reported_copies, count, copies)
        val base = phase?.let { CanonSelphyMessages.phaseLabel(context, it) }
            ?: context.getString(R.string.canon_printing_wait)
        // For a single copy, the copy count appears only once that copy is done; the third
        // argument is true for single-copy jobs or when every copy is printed.
        return PrintProgress.Printing(
            count.toFloat() / copies,
            if (copies > 1 || count == copies) "$base · $copyText" else base,
            copies == 1 || count == copies
        )
    }

    fun withCopies(message: String): String =
        "$message ${context.getString(R.string.canon_reported_copies, printed.get(), copies)}"

    fun canceling(): PrintProgress.Printing = PrintProgress.Printing(
        printed.get().toFloat() / copies,
        context.getString(R.string.canon_canceling),
        true,
    )

    fun facts(): Map<String, String> = mapOf(
        "sdk_printed_copies" to printed.get().toString(),
        "sdk_total_copies" to sdkTotal.get().toString(),
        "sdk_job_status" to status.get(),
        "copies_submitted" to copies.toString(),
    )

    companion object {
        /** The larger of two copy counts (the printed count only grows). */
        @JvmStatic
        fun max(previous: Int, observed: Int): Int = maxOf(previous, observed)
    }
}
