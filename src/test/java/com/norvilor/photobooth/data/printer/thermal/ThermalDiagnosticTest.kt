package com.norvilor.photobooth.data.printer.thermal

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.ParcelUuid
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import java.io.PipedInputStream
import java.io.PipedOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.printers.EscPosPrinterStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThermalDiagnosticTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aBondedBluetoothPrinterIsDiagnosedOverItsSerialLink() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED)
        // Advertising the SPP UUID is what the report shows as "SPP advertised: yes".
        shadowOf(device).setUuids(arrayOf(ParcelUuid.fromString(ThermalDiagnosticService.SPP_UUID_TEXT)))
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(setOf(device))
        val sink = PipedInputStream(1 shl 16)
        val socket = device.createRfcommSocketToServiceRecord(BluetoothThermalTransport.SPP_UUID)
        shadowOf(socket).setOutputStream(PipedOutputStream(sink))
        EscPosPrinterStandIn(sink)
        val printer = DetectedPrinter(
            "thermal_bt_001122334455", "POS-58", "thermal_escpos", ConnectionType.BLUETOOTH, "Bluetooth",
            extraInfo = mapOf("btAddress" to device.address),
        )

        // collect is a suspend call, so it runs here inside runBlocking.
        val report = ThermalDiagnosticService(context).collect(printer)
        val text = ThermalDiagnosticFormatter.format(report)

        assertTrue(text, text.contains("Transport: Bluetooth Classic"))
        // The identity hides all but the last two octets of 00:11:22:33:44:55.
        assertTrue(text, text.contains("Identity: **:**:**:**:44:55"))
        assertTrue(text, text.contains("Bond: BONDED"))
        assertTrue(text, text.contains("SPP advertised: yes"))
        // The serial link opened; this printer gives no DLE EOT readings over it.
        assertEquals(listOf(1, 2, 3, 4), report.statusProbes.map { it.query })
        assertTrue(text, text.contains("n=4: timeout/no response"))
    }
}
