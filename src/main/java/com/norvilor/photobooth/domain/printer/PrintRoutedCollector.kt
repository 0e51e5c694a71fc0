/*
 * Prepares a print request for the active printer and streams its states into the supplied
 * collector. collect first builds the printable image on the IO dispatcher through
 * PrintIntentResolver and PortraitPrintUtils. If that fails, it emits one retryable Error and
 * stops. Otherwise it marks the granted job queued, adds the copies to the stored print counter,
 * then forwards every state from printerRepository.print.
 */
package com.norvilor.photobooth.domain.printer

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import unnamed.PortraitPrintUtils
import unnamed.PrintIntentResolver

internal class PrintRoutedCollector(
    private val jobId: String,
    private val request: PrintRequest,
    private val grantedJobId: String?,
    private val useCase: PrintUseCase,
) {
    suspend fun collect(collector: FlowCollector<UnifiedPrintState>) {
        val portraitPath = try {
            withContext(Dispatchers.IO) {
                PortraitPrintUtils.portraitPrintPath(
                    useCase.context,
                    PrintIntentResolver.resolve(
                        context = useCase.context,
                        imagePath = request.imagePath,
                        outputIntent = request.outputIntent,
                    ),
                    request.lockPortrait,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the job stops instead of being reported as a sheet
            // preparation failure.
            throw e
        } catch (error: Throwable) {
            Log.e(
                "PrintUseCase",
                "[job=$jobId] strip_sheet_failed: ${error.message}",
                error,
            )
            collector.emit(
                UnifiedPrintState.Error(
                    message = "Gagal menyiapkan lembar 4x6 dari strip. Tutup aplikasi lain lalu coba cetak ulang.",
                    canRetry = true,
                )
            )
            // Returning here skips marking the job queued, counting copies and calling the
            // printer.
            return
        }
        if (portraitPath != request.imagePath) {
            Log.d(
                "PrintUseCase",
                "[job=$jobId] strip_sheet_ready source=${sourceKind(request.imagePath)}",
            )
        }
        grantedJobId?.let { useCase.printGrantEngine.reportStore.markQueued(it) }
        val policyRepository = useCase.boothPolicyRepository
        val copies = request.copies
        if (copies > 0) {
            // Adds the printed copies to the persisted running print counter.
            synchronized(policyRepository) {
                policyRepository.prefs.edit()
                    .putLong("print_counter", policyRepository.prefs.getLong("print_counter", 0L) + copies)
                    .commit()
            }
        }
        // The prepared path is printed, not the original image path, and jobId travels as the
        // request id.
        collector.emitAll(
            useCase.printerRepository.print(
                imagePath = portraitPath,
                copies = request.copies,
                paperSize = request.paperSize,
                outputIntent = request.outputIntent,
                requestId = jobId,
                exactSize = request.exactSize,
            )
        )
    }
}
