/*
 * Reacts to values from a flow, with a fixed mode number picking the reaction. Mode 0 republishes
 * the active printer's capabilities. Mode 1 announces a ready device on PREVIEWING, and any other
 * mode emits a localized USB-disconnect event.
 */
package unnamed

import com.ourbooth.app.R
import java.util.Objects

class PrinterStatusCollector(private val printerViewModel: PasPhotoViewModel, private val mode: Int) : FlowValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                refreshPrinterCapabilities()
            }
            1 -> {
                // Mode 1 expects DeviceState values; any other type throws ClassCastException.
                // States other than PREVIEWING are ignored.
                if (value as DeviceState == DeviceState.PREVIEWING) {
                    printerViewModel.eventBus.emit(DeviceReady)
                }
            }
            else -> {
                val disconnectMessage = Objects.requireNonNull(printerViewModel.appContext.getString(R.string.capture_failed_usb_disconnected))
                printerViewModel.eventBus.emit(UsbDisconnected(disconnectMessage))
            }
        }
    }

    /**
     * Queries the print use case and pushes the result into the view model's uiState.
     */
    suspend fun refreshPrinterCapabilities() {
        val state = printerViewModel.uiState
        val capabilities = printerViewModel.printUseCase.getActivePrinterCapabilities()
        state.emit(capabilities)
    }
}
