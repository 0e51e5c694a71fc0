package com.norvilor.photobooth.ui.printer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticService
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PrintUseCase
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSettingsStore
import unnamed.ApplicationComponentImpl
import unnamed.ApplicationComponentSupplier
import unnamed.AssistantClient
import unnamed.PrinterAssistantClient
import unnamed.PrinterCheckState
import unnamed.PrinterViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterSetupTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        BackendStandIn.start()
    }

    /** The printer screen's view model as the app's graph builds it (SwitchingProvider's case 24), with every plugin. */
    private fun viewModel(): PrinterViewModel {
        val c = ApplicationComponentSupplier(context).get() as ApplicationComponentImpl
        return PrinterViewModel(
            context, c.preferenceStoreProvider.get() as AppSettingsStore,
            c.printerDetectionEngineProvider.get() as PrinterDetectionEngine,
            c.printerHelperProvider.get() as PrinterAssistantClient, c.assistantClientProvider.get() as AssistantClient,
            c.thermalDiagnosticServiceProvider.get() as ThermalDiagnosticService,
            c.epsonPolicySessionProvider.get() as EpsonEscprJpegPolicySession, c.printUseCaseProvider.get() as PrintUseCase,
        )
    }

    private suspend fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) delay(20)
    }

    @Test
    fun aBondedThermalPrinterIsFoundChosenAndAnswersItsCheck() = BackendStandIn.foreground(context) {
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("POS-58")
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(adapter).setEnabled(true)
        val viewModel = viewModel()

        viewModel.startAutoDetect(null)
        await { viewModel.detectedPrinters.value.isNotEmpty() }
        val found = viewModel.detectedPrinters.value.single()
        assertEquals("POS-58", found.name)

        viewModel.selectPrinter(found)
        await { viewModel.checkStatus.value != PrinterCheckState.Checking }
        assertEquals(PrinterCheckState.Ready, viewModel.checkStatus.value)
        assertEquals(found, viewModel.currentPrinter.value)
        // The check read the thermal roll sizes the printer offers.
        assertEquals("POS-58", viewModel.capabilities.value!!.printerModel)
    }
}
