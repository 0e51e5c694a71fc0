package unnamed

import androidx.compose.runtime.ProduceStateScope
import com.norvilor.photobooth.domain.printer.PrintUseCase

/**
 * Loads printer info, printer capabilities or the default copy count, depending on the mode,
 * into the produced state.
 */
class PrinterInfoLoader(private val mode: Int, private val printUseCase: PrintUseCase) {
    suspend fun load(stateFlow: ProduceStateScope<Any?>) {
        val result: Any? = when(mode) {
            // Modes 0, 2 and 5 load printer info and modes 3 and 6 load capabilities. Any other
            // mode loads the default copy count.
            0, 2, 5 -> printUseCase.getActivePrinterInfo()
            3, 6 -> printUseCase.getActivePrinterCapabilities()
            else -> printUseCase.getDefaultCopies()
        }
        // Set only after the call returns. If it throws, the produced state keeps its earlier
        // value.
        stateFlow.value = result
    }
}
