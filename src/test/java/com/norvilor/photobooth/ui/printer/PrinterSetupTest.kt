package com.norvilor.photobooth.ui.printer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.printer.PrintExecutionLock
import com.norvilor.photobooth.data.printer.PrintableImageResolver
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine
import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import com.norvilor.photobooth.data.printer.PrinterRepository
import com.norvilor.photobooth.data.printer.ThermalEscPosPlugin
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticService
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession
import com.norvilor.photobooth.domain.printer.PrintUseCase
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSettingsStore
import unnamed.AssistantClient
import unnamed.AuthRepository
import unnamed.BoothPolicyRepository
import unnamed.DokuQrisClient
import unnamed.NetworkStatusFlows
import unnamed.OpaqueToken
import unnamed.PaymentApiClient
import unnamed.PrintGrantManager
import unnamed.PrintReportOutbox
import unnamed.PrinterAssistantClient
import unnamed.PrinterCheckState
import unnamed.PrinterViewModel
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterSetupTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        BackendStandIn.start()
    }

    /** The printer screen's view model over the app's printer classes, with the thermal plugin. */
    private fun viewModel(): PrinterViewModel {
        val settings = AppSettingsStore(context)
        val engine = PrinterDetectionEngine(setOf(ThermalEscPosPlugin(settings)))
        val assistant = PrinterAssistantClient(OpaqueToken(context), PrinterNetworkBinder(context), settings)
        val client = SupabaseModule.provideSupabaseClient(context)
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        val grants = PrintGrantManager(
            DokuQrisClient(client, OkHttpClient()), auth,
            PrintReportOutbox(context, PaymentApiClient(client, OkHttpClient()), NetworkStatusFlows(context)),
        )
        val printers = PrinterRepository(
            context, settings, engine, assistant, PrintableImageResolver(context), PrintExecutionLock(context),
            AppDatabase.getDatabase(context).eventDao(),
        )
        val useCase = PrintUseCase(context, printers, settings, BoothPolicyRepository(context, OkHttpClient(), client, auth), grants)
        return PrinterViewModel(
            context, settings, engine, assistant, AssistantClient(assistant), ThermalDiagnosticService(context),
            EpsonEscprJpegPolicySession(), useCase,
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
