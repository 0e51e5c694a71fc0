/*
 * Prepares a photo file for printing and sends it to the printer as one 4R photo copy, reporting
 * failures through the view model's print state.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.PrintUseCase
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrintFileCoroutine(
    private val viewModel: PhotocardViewModel,
    private val orgId: String,
    private val fileName: String,
    private val format: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Siapkan file cetak di Dispatchers.Default
            val printResult = withContext(
                Dispatchers.Default,
                PrepareFileAction(
                    viewModel = viewModel,
                    orgId = orgId,
                    fileName = fileName,
                    format = format,
                    kind = 12
                )
            ) as PrintFileResult

            // The compressed file is printed when preparation produced one; otherwise the prepared
            // file itself is printed.
            val targetFile = printResult.compressed ?: printResult.file
            val printUseCase: PrintUseCase = viewModel.printUseCase
            // collect suspends this coroutine until the print flow completes, and each emitted
            // state goes to PrintStateCollector3.
            printUseCase.print(
                filePath = targetFile.absolutePath,
                copies = 1,
                paperSize = "4R",
                isPhotoPrint = true,
                centerImageOnLaminate = true
            ).collect(PrintStateCollector3(viewModel = viewModel, kind = 1))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it never appears as a print error. Any other failure, in
            // preparing or in printing, becomes an Error print state.
            throw e
        } catch (e: Exception) {
            viewModel.printState.value = UnifiedPrintState.Error(
                message = e.message ?: "Gagal menyiapkan cetakan"
            )
        }
    }
}
