/*
 * Runs readiness checks for the printer, the camera and cloud sharing. Each check returns a
 * CheckResult holding a category, an outcome and a user-facing message. checkPrinter reads the
 * printer mode from settings and first applies the paid-session policy to the active event. It
 * then either asks the assistant for its status, probes a direct printer (a USB device scan or a
 * TCP connect), or passes system printing without any probe. checkCamera compares the preferred
 * camera source with built-in, UVC and DSLR devices, and checkCloud uses the active event's QR
 * flag, the connectivity state and the Supabase auth session. The three public checks share no
 * mutable state and can be called in any order.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy
import com.norvilor.photobooth.domain.printer.SelectedPrinterRecord
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

class PrinterChecker(
    private val context: Context,
    private val settings: AppSettingsStore,
    private val connectivityState: ConnectivityState,
    private val preferenceStore: PreferenceStore,
    private val supabaseClient: SupabaseClient,
    private val assistantClient: AssistantClient,
    private val eventDao: EventDao,
    private val printerNetworkBinder: PrinterNetworkBinder,
) {
    suspend fun checkPrinter(): CheckResult {
        // If the settings read fails, the mode falls back to "system", so a broken store gives a
        // pass rather than an exception.
        val mode = runCatching { settings.printerMode.first() }.getOrDefault("system")
        // A failed database lookup is treated like having no active event, which skips the
        // paid-event gate below.
        val activeEvent = runCatching { eventDao.getActiveEvent() }.getOrNull()
        // Paid events only allow printer modes accepted by the paid-session policy
        if (activeEvent != null &&
            PaidSessionPolicy.isPaidEventMode(activeEvent.paymentMode) &&
            activeEvent.sessionPrice > 0
        ) {
            // If reading the target fails, it becomes null and isPrinterAllowed decides with that
            // null value.
            val printerTarget = runCatching { settings.printerTarget.first() }.getOrNull()
            // This returns before the mode dispatch, so for example mode "system" on a paid event
            // with sessionPrice 5000 fails here instead of passing.
            if (!PaidSessionPolicy.isPrinterAllowed(mode, printerTarget)) {
                return CheckResult(
                    CheckCategory.Printer,
                    CheckOutcome.Fail,
                    "Mode berbayar butuh printer langsung atau SnapDesk Assistant — Android Print tidak didukung",
                )
            }
        }
        // Mode strings are matched case-sensitively, so "SDK" would land in the Skipped branch.
        return when (mode) {
            "system" -> CheckResult(CheckCategory.Printer, CheckOutcome.Pass, "Cetak via Android System Print")
            "assistant" -> checkAssistant()
            "sdk" -> checkAutoDirect()
            else -> CheckResult(CheckCategory.Printer, CheckOutcome.Skipped, "Mode printer tidak dikenal: $mode")
        }
    }

    /**
     * Unlike checkPrinter, these settings reads are not wrapped in runCatching, so an exception
     * from a flow propagates to the caller.
     */
    private suspend fun checkAssistant(): CheckResult {
        val host = settings.assistantHost.first()
        val address = settings.assistantAddress.first()
        // Only the address is required here; a blank host still goes on to the status request.
        if (address.isBlank()) {
            return CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "SnapDesk Assistant belum dihubungkan")
        }
        val token = settings.assistantToken.first()
        val port = settings.assistantPort.first()
        // A failed request becomes null through getOrNull and ends in the "not responding"
        // message.
        val status =
            assistantClient
                .status(
                    AssistantRequest(
                        port,
                        token,
                        1,
                        host,
                        address,
                    ),
                ).getOrNull()
        // Readiness is compared with exact strings; any other value, including a null status,
        // gives the generic failure.
        return if (status?.readiness == "ready") {
            // The pass message puts the assistant name first, then its printer names joined with
            // joinToString's default ", " separator.
            CheckResult(
                CheckCategory.Printer,
                CheckOutcome.Pass,
                "${status.name} · ${status.printers.joinToString { it.name }}",
            )
        } else if (status?.readiness == "waitingPrinter") {
            CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "Assistant terhubung, tetapi printer belum siap")
        } else {
            CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "SnapDesk Assistant tidak merespons")
        }
    }

    private suspend fun checkAutoDirect(): CheckResult {
        // Any exception from the flow is treated the same as having no paired printer.
        val printer = runCatching { settings.selectedPrinter.first() }.getOrNull()
            ?: return CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "Auto-direct dipilih tapi printer belum di-pair")

        return when (printer.connectionType) {
            ConnectionType.USB -> {
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                // This passes if any attached USB device matches, not necessarily the paired
                // printer; the printer name only appears in the message.
                val found = usbManager.deviceList.values.any { device ->
                    device.vendorId in allowedVendorIds || device.hasPrinterInterface()
                }
                if (found) {
                    CheckResult(CheckCategory.Printer, CheckOutcome.Pass, "${printer.name} terhubung via USB")
                } else {
                    CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "${printer.name} tidak terdeteksi di port USB")
                }
            }
            ConnectionType.WIFI -> {
                checkWifiPrinter(printer)
            }
            // Bluetooth printers pass without any probe of the device.
            ConnectionType.BLUETOOTH -> {
                CheckResult(CheckCategory.Printer, CheckOutcome.Pass, "${printer.name} (Bluetooth)")
            }
        }
    }

    private suspend fun checkWifiPrinter(printer: SelectedPrinterRecord): CheckResult {
        val rawIp = printer.extraInfo["ip"]?.takeIf { it.isNotBlank() }
            ?: printer.connectionDetail.substringBefore(" ").trim()
                .takeIf { it.matches(Regex("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) }

        if (rawIp == null) {
            return CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "${printer.name} tidak menyimpan IP — pasang ulang")
        }

        val configuredPort = printer.extraInfo["port"]?.toIntOrNull()
        // The set drops a configured port that equals a default one. Sorting means probes run in
        // ascending order, not configured-first: configured 8080 gives 515, 631, 8080, 9100.
        val ports = buildSet {
            if (configuredPort != null) add(configuredPort)
            add(515)
            add(9100)
            add(631)
        }.sorted()
        // First port that accepts a connection
        val reachablePort = ports.firstOrNull { port ->
            withContext(Dispatchers.IO) {
                // Each attempt runs on the IO dispatcher. Any exception, such as a timeout, a
                // refused connection or a failure to get the network, maps to false, so the next
                // port is tried. Worst case is four ports at 1500 ms each, plus the network waits.
                runCatching {
                    val socket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // awaitPrinterNetwork is called again for every port tried, and the socket
                        // comes from that network's socket factory.
                        printerNetworkBinder.awaitPrinterNetwork().getSocketFactory().createSocket()
                    } else {
                        Socket()
                    }

                    // use closes the socket whether connect succeeds or throws. Success means only
                    // that a TCP connection opened on that port.
                    socket.use { candidate ->
                        candidate.connect(InetSocketAddress(rawIp, port), 1500)
                        true
                    }
                }.getOrDefault(false)
            }
        }

        return if (reachablePort != null) {
            CheckResult(CheckCategory.Printer, CheckOutcome.Pass, "${printer.name} terhubung di $rawIp:$reachablePort")
        } else {
            // The failure message lists every probed port in sorted order.
            CheckResult(CheckCategory.Printer, CheckOutcome.Fail, "${printer.name} tidak merespons di $rawIp (port: ${ports.joinToString()})")
        }
    }

    suspend fun checkCamera(): CheckResult {
        // The value falls back to "AUTO" if the read fails; the uppercase below makes the mode
        // comparison case-insensitive.
        val preferredCamera = runCatching { settings.cameraPreference.first() }.getOrDefault("AUTO")
        return try {
            // These service lookups are inside the try, so a failed cast or a listing error
            // becomes a Warning rather than a crash.
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val builtInCamera = cameraManager.cameraIdList.isNotEmpty()
            val usbCameras = manager.deviceList.values.map { it.toDetectedUsbDevice() }
            val uvcCamera = usbCameras.any { CameraUsbClassifier.isUvc(it) }
            val dslrCamera = usbCameras.any { CameraUsbClassifier.isDslr(it) }
            val cameraPreference = preferredCamera.uppercase()
            val (ready, detail) = when (cameraPreference) {
                "USB" -> uvcCamera to if (uvcCamera) "UVC siap" else "USB camera tidak terdeteksi"
                "DSLR" -> dslrCamera to if (dslrCamera) "DSLR siap" else "DSLR tidak terdeteksi"
                "BUILTIN" -> builtInCamera to if (builtInCamera) "Kamera bawaan siap" else "Kamera bawaan tidak tersedia"
                else -> {
                    // In automatic mode, any source makes the check ready; the message prefers
                    // UVC, then DSLR, then the built-in camera.
                    val ready = builtInCamera || uvcCamera || dslrCamera
                    val detail = when {
                        uvcCamera -> "UVC siap"
                        dslrCamera -> "DSLR siap"
                        builtInCamera -> "Kamera bawaan siap"
                        else -> "Tidak ada kamera"
                    }
                    ready to detail
                }
            }
            CheckResult(
                CheckCategory.Camera,
                if (ready) CheckOutcome.Pass else CheckOutcome.Fail,
                detail,
            )
        } catch (error: Throwable) {
            // error.message may be null and is passed on unchanged.
            CheckResult(CheckCategory.Camera, CheckOutcome.Warning, error.message)
        }
    }

    suspend fun checkCloud(): CheckResult {
        // A null event, a null flag or a DAO exception all give Skipped; only an explicit true
        // continues.
        val qrEnabled = runCatching { eventDao.getActiveEvent()?.shareQrEnabled }.getOrNull()
        if (qrEnabled != true) {
            return CheckResult(CheckCategory.Cloud, CheckOutcome.Skipped, "QR/cloud dinonaktifkan untuk acara ini")
        }
        // The online value is read once at call time; the check does not wait for connectivity.
        if (!connectivityState.online.value) {
            return CheckResult(
                CheckCategory.Cloud,
                CheckOutcome.Warning,
                "Offline · sesi Langsung lokal tersedia; cloud menunggu koneksi",
            )
        }
        // A pass depends only on whether a current session object exists.
        val loggedIn = supabaseClient.auth.currentSessionOrNull() != null
        return CheckResult(CheckCategory.Cloud, if (loggedIn) CheckOutcome.Pass else CheckOutcome.Warning, if (loggedIn) "Online" else "Perlu login ulang")
    }

    // USB interface class 7 is the printer class
    private fun UsbDevice.hasPrinterInterface(): Boolean =
        (0 until interfaceCount).any { index -> getInterface(index).interfaceClass == 7 }

    // USB vendor IDs treated as printers regardless of their interfaces
    private val allowedVendorIds = setOf(
        0x04A9, 0x04CB, 0x04B8, 0x03F0, 0x04F9, 0x0FE6, 0x0DBF, 0x0D16, 0x0D49, 0x06BC,
    )
}
