/*
 * Drives the printer screen's view model through a full thermal-printer flow: detect, choose, test
 * print and diagnose. A bonded Bluetooth device named POS-58 is shadowed, and its RFCOMM socket
 * for the SPP UUID writes into a pipe that EscPosPrinterStandIn reads. The view model is built
 * from the app component's providers. Each step is triggered with DiagnosticsAction, then await
 * polls the view model's flows until that step ends. The step order matters: the printer must be
 * current before printing, and no job may be active before the diagnosis.
 */
package com.norvilor.photobooth.ui.printer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine
import com.norvilor.photobooth.data.printer.thermal.BluetoothThermalTransport
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticService
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrintUseCase
import java.io.PipedInputStream
import java.io.PipedOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.printers.EscPosPrinterStandIn
import unnamed.AppSettingsStore
import unnamed.ApplicationComponentImpl
import unnamed.ApplicationComponentSupplier
import unnamed.AssistantClient
import unnamed.DiagnosticsAction
import unnamed.PrinterAssistantClient
import unnamed.PrinterViewModel
import unnamed.printMode
import unnamed.selectedPrinter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterDiagnosticsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        BackendStandIn.start()
    }

    // FileProvider keeps the first test's data directory as its root for the whole run; each
    // Robolectric test has its own, so the test page's share root is read afresh before and after.
    @Before
    @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Unlike the payment test's await, this one does not move the clock. It suspends 20 ms per
     * pass until done() holds or 15 s of real time pass.
     */
    private suspend fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) delay(20)
    }

    @Test
    fun aChosenThermalPrinterPrintsTheTestPageAndIsDiagnosed() = BackendStandIn.foreground(context) {
        // The grant lets the app read bonded devices and their names.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("POS-58")
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(adapter).setEnabled(true)
        // 1 shl 20 gives the pipe a 1,048,576-byte buffer, so the app's writes do not block on a
        // full pipe before the printer side reads them.
        val sink = PipedInputStream(1 shl 20)
        // The socket's output goes into the pipe, so everything the app sends to the printer
        // reaches EscPosPrinterStandIn.
        shadowOf(device.createRfcommSocketToServiceRecord(BluetoothThermalTransport.SPP_UUID)).setOutputStream(PipedOutputStream(sink))
        val printer = EscPosPrinterStandIn(sink)
        val c = ApplicationComponentSupplier(context).get() as ApplicationComponentImpl
        val settings = c.preferenceStoreProvider.get() as AppSettingsStore
        val viewModel = PrinterViewModel(
            context, settings, c.printerDetectionEngineProvider.get() as PrinterDetectionEngine,
            c.printerHelperProvider.get() as PrinterAssistantClient, c.assistantClientProvider.get() as AssistantClient,
            c.thermalDiagnosticServiceProvider.get() as ThermalDiagnosticService,
            c.epsonPolicySessionProvider.get() as EpsonEscprJpegPolicySession, c.printUseCaseProvider.get() as PrintUseCase,
        )
        // Only the thermal plugin searches: the Wi-Fi SDK keeps its first search's address for the whole run.
        viewModel.startAutoDetect(setOf("thermal_escpos"))
        await { viewModel.detectedPrinters.value.isNotEmpty() }
        val found = viewModel.detectedPrinters.value.single()

        // The operator picks the printer: it is saved as the booth's printer and prints go to its plugin.
        DiagnosticsAction(viewModel, found).invoke()
        await { viewModel.currentPrinter.value == found }
        assertEquals(found.id, settings.selectedPrinter.first()!!.id)
        // The printer is saved with print mode "sdk".
        assertEquals("sdk", settings.printMode.first())

        // Test print: the test page reaches the printer and the preview shows it done.
        DiagnosticsAction(found, viewModel, 1).invoke()
        // Waiting for either end state lets a failure show at once, and its state is printed as
        // the assertion message.
        await { viewModel.previewState.value is PrintProgress.Completed || viewModel.previewState.value is PrintProgress.Failed }
        assertTrue(viewModel.previewState.value.toString(), viewModel.previewState.value is PrintProgress.Completed)
        // awaitRasters(1) waits until the printer has received one raster image.
        assertEquals(1, printer.awaitRasters(1).size)

        // Diagnose: the printer's report lands in the diagnostics panel.
        await { !viewModel.hasActiveJobs() }
        DiagnosticsAction(found, viewModel, 2).invoke()
        // Either field ends the wait; if the report is missing, the error is shown as the
        // assertion message.
        await { viewModel.diagnosticsUi.value.report != null || viewModel.diagnosticsUi.value.error != null }
        val report = viewModel.diagnosticsUi.value.report
        assertNotNull(viewModel.diagnosticsUi.value.error, report)
        assertEquals("POS-58", report!!.printerName)
    }
}
