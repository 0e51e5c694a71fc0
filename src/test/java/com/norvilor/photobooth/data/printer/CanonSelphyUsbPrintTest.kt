package com.norvilor.photobooth.data.printer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintProgress
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowUsbDeviceConnection
import stubs.printers.SelphyUsbStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SelphyUsbLink::class])
// The SDK hands its jobs and status reads to the main looper, which runs on its own thread here.
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CanonSelphyUsbPrintTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun twoCopiesPrintedOverUsbReachThePrinterAsPostcardJpegs() = runBlocking {
        val printer = SelphyUsbStandIn().also { SelphyUsbLink.printer = it }
        // The true argument marks the device as permitted, so the plugin can open it without
        // asking for USB permission.
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(selphyOnUsb(), true)
        val plugin = CanonSelphyUsbPlugin(context)
        // Detection is a flow; this waits for its first Found event and fails the test if none
        // arrives within 20 seconds.
        val found = withTimeout(20_000) {
            plugin.startDetection(context).filterIsInstance<DetectionEvent.Found>().first().printer
        }
        assertEquals("SELPHY CP1500", found.name)
        val connection = plugin.connect(context, found).getOrThrow()
        val photo = File(context.cacheDir, "selphy-usb.jpg").apply {
            val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // toList collects the whole progress flow, so this line returns only after the plugin has
        // ended the job.
        val progress = plugin.printCopies(context, connection, Uri.fromFile(photo), PrintJobOptions(jobId = "u-1"), 2).toList()

        // The full progress list is the failure message, so a failed run shows every step the job
        // went through.
        assertTrue(progress.toString(), progress.last() is PrintProgress.Completed)
        val copies = printer.awaitPrinted(2)
        assertEquals(2, copies.size)
        // The photo was laid out on the loaded postcard cassette's 1184x1752 sheet.
        val sheet = BitmapFactory.decodeByteArray(copies[1], 0, copies[1].size)
        assertEquals(1184 to 1752, sheet.width to sheet.height)
    }

    /** A SELPHY CP1500 as the platform lists it (the USB classes' constructors are hidden). */
    private fun selphyOnUsb(): UsbDevice {
        // The arguments are address, attributes, maximum packet size and interval. Address 0x01
        // has the 0x80 direction bit clear, so the shadow treats transfers on this endpoint as
        // writes.
        val bulkOut = UsbEndpoint::class.java.getConstructor(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .newInstance(0x01, 2, 512, 0)
        val bulkIn = UsbEndpoint::class.java.getConstructor(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .newInstance(0x81, 2, 512, 0)
        val printerInterface = UsbInterface::class.java
            .getConstructor(Int::class.java, Int::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java)
            .newInstance(0, 0, "Printer", 7, 1, 2)
        // setEndpoints is not public either, so the endpoints are attached by reflection; the
        // plugin finds them through this interface.
        UsbInterface::class.java.getMethod("setEndpoints", Array<android.os.Parcelable>::class.java)
            .invoke(printerInterface, arrayOf<android.os.Parcelable>(bulkOut, bulkIn))
        val configuration = UsbConfiguration::class.java
            .getConstructor(Int::class.java, String::class.java, Int::class.java, Int::class.java)
            .newInstance(1, "Default", 0x80, 250)
        UsbConfiguration::class.java.getMethod("setInterfaces", Array<android.os.Parcelable>::class.java)
            .invoke(configuration, arrayOf<android.os.Parcelable>(printerInterface))
        // Takes the constructor with the most parameters and makes it accessible. The argument
        // list below must match that constructor's parameter order exactly.
        val constructor = UsbDevice::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        // That constructor takes an interface for reading the serial number, and the first
        // interface-typed parameter is taken to be it.
        val serialReader = constructor.parameterTypes.first { it.isInterface }
        // The proxy answers every method that returns a String with the same serial and every
        // other method with null.
        val serial = Proxy.newProxyInstance(serialReader.classLoader, arrayOf(serialReader)) { _, method, _ ->
            if (method.returnType == String::class.java) "A1B2C3" else null
        }
        return constructor.newInstance(
            "/dev/bus/usb/001/002", 0x04A9, 0x3302, 0, 0, 0, "Canon", "SELPHY CP1500", "1.00",
            arrayOf(configuration), serial, false, false, false, false, false,
        ) as UsbDevice
    }
}

/** The USB connection of the test's SELPHY: transfers on its printer interface go to the stand-in. */
@Implements(UsbDeviceConnection::class)
class SelphyUsbLink : ShadowUsbDeviceConnection() {
    @Implementation
    public override fun controlTransfer(requestType: Int, request: Int, value: Int, index: Int, buffer: ByteArray?, length: Int, timeout: Int): Int =
        if (requestType == 0xA1 && request == 0 && buffer != null) printer!!.deviceId(buffer, length) else length

    @Implementation
    public override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int =
        if (endpoint.direction == 0x80) {
            val read = ByteArray(length)
            printer!!.status(read, length).also { read.copyInto(buffer, offset, 0, it) }
        } else {
            printer!!.write(buffer, offset, length)
        }

    /**
     * This overload has no offset, so it transfers from position 0 and then follows the same
     * routing as the one above.
     */
    @Implementation
    public override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    companion object {
        // The field is volatile because the test thread sets it while transfers run on the SDK's
        // looper thread.
        @Volatile var printer: SelphyUsbStandIn? = null
    }
}
