/*
 * Prints on the ESC/POS thermal plugin over a simulated Bluetooth link, and checks USB connect
 * when two devices are identical. The Bluetooth test bonds a fake device and points the shadow
 * RFCOMM socket's output at a pipe. An EscPosPrinterStandIn on the other end of the pipe parses
 * what arrives into rasters and form feeds, and the test then prints two copies. The USB test
 * registers two devices that differ only by path, and expects connect to return a failed Result
 * holding an IllegalStateException.
 */
package com.norvilor.photobooth.data.printer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.printer.thermal.BluetoothThermalTransport
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import java.io.File
import java.io.PipedInputStream
import java.io.PipedOutputStream
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.printers.EscPosPrinterStandIn
import unnamed.AppSettingsStore
import unnamed.usbDevice

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThermalPrintTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aPhotoPrintedOnABluetoothThermalPrinterArrivesAsOneRasterPerCopy() = runBlocking {
        // The permission is granted so the plugin's Bluetooth calls pass the runtime permission
        // check.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(adapter).setBondedDevices(setOf(device))
        // The printer end of the serial link reads what the app writes into the socket.
        val sink = PipedInputStream(1 shl 20)
        val socket = device.createRfcommSocketToServiceRecord(BluetoothThermalTransport.SPP_UUID)
        shadowOf(socket).setOutputStream(PipedOutputStream(sink))
        val printer = EscPosPrinterStandIn(sink)

        val photo = File(context.cacheDir, "portrait.png").apply {
            val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val plugin = ThermalEscPosPlugin(AppSettingsStore(context))
        // The printer is built by hand, in the form detection would report it; its btAddress entry
        // names the bonded device.
        val detected = DetectedPrinter(
            "thermal_bt_001122334455", "POS-58", plugin.pluginId, ConnectionType.BLUETOOTH, "Bluetooth",
            extraInfo = mapOf("btAddress" to device.address),
        )
        val connection = plugin.connect(context, detected).getOrThrow()
        val progress = plugin.printCopies(context, connection, Uri.fromFile(photo), PrintJobOptions(), 2).toList()

        assertTrue(progress.last() is PrintProgress.Completed)
        // Two rasters for two copies but only one form feed, so the feed comes once per job rather
        // than once per copy.
        assertEquals(2, printer.awaitRasters(2).size)
        assertEquals(1, printer.formFeeds)
        // A black photo scaled to the 58 mm roll is 384 dots wide and comes out black.
        val raster = printer.rasters.first()
        // Scaling 200x300 to 384 dots wide gives 300 * 384 / 200 = 576 dots high.
        assertEquals(384, raster.widthDots)
        assertEquals(576, raster.heightDots)
        // 384 * 576 = 221184 dots, so more than 199065 of them must be black.
        assertTrue(raster.blackDots() > raster.widthDots * raster.heightDots * 9 / 10)
    }

    @Test
    fun twoIdenticalUsbPrintersWithoutAStoredInstanceFailTheConnectInsteadOfThrowing() = runBlocking {
        val usb = shadowOf(context.getSystemService(UsbManager::class.java))
        // Both devices have the same vendor id and class, on two bus paths, and nothing else tells
        // them apart.
        usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002", 0x0416, UsbConstants.USB_CLASS_PRINTER), true)
        usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003", 0x0416, UsbConstants.USB_CLASS_PRINTER), true)
        val plugin = ThermalEscPosPlugin(AppSettingsStore(context))
        // vendorId "1046" is 0x0416 written in decimal, so both registered devices match this
        // stored printer.
        val stored = DetectedPrinter("thermal_usb_1046_1", "POS-58", plugin.pluginId, ConnectionType.USB, "USB",
            extraInfo = mapOf("vendorId" to "1046", "productId" to "1"))

        // exceptionOrNull shows that the failure came back inside the Result instead of being
        // thrown.
        assertTrue(plugin.connect(context, stored).exceptionOrNull() is IllegalStateException)
    }
}
