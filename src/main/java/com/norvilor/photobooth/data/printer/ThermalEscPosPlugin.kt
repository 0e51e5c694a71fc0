/*
 * Drives ESC/POS thermal printers over USB or already-paired Bluetooth Classic. Detection emits
 * printers whose extraInfo keys (vendorId, productId, usbInstanceKey, btAddress) and ids are later
 * turned back into a ThermalEndpoint by endpointFor and endpointForId. connect checks that the
 * endpoint is usable and stores it as the connection's nativeHandle. printCopies reads that handle
 * back, decodes and rasterizes the image, and streams the bytes through a transport opened per
 * job. USB paths may first await a permission broadcast that is bounded by a timeout.
 */
package com.norvilor.photobooth.data.printer

import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.norvilor.photobooth.data.printer.thermal.BluetoothThermalTransport
import com.norvilor.photobooth.data.printer.thermal.ThermalDeviceScanner
import com.norvilor.photobooth.data.printer.thermal.ThermalEndpoint
import com.norvilor.photobooth.data.printer.thermal.ThermalStatus
import com.norvilor.photobooth.data.printer.thermal.ThermalTransport
import com.norvilor.photobooth.data.printer.thermal.ThermalUsbIdentity
import com.norvilor.photobooth.data.printer.thermal.UsbThermalTransport
import com.norvilor.photobooth.domain.printer.CapabilitySource
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.LocalFile
import com.norvilor.photobooth.domain.printer.PaperSizeOption
import com.norvilor.photobooth.domain.printer.PrintCompletionCertainty
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintParams
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrintableImageResult
import com.norvilor.photobooth.domain.printer.PrintableImageSourceSanitizer
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.PrinterStatus
import com.norvilor.photobooth.domain.printer.ThermalPaperSize
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppSettingsStore
import unnamed.printerPreferences

/**
 * Thermal ESC/POS printer plugin for USB and paired Bluetooth Classic printers.
 *
 * Detection lives in [ThermalDeviceScanner]; the USB transport in [UsbThermalTransport].
 * USB permission requests are bounded by a 60 s timeout so the awaiting coroutine cannot hang
 * if the user never answers.
 */
@Singleton
class ThermalEscPosPlugin @Inject constructor(private val settingsManager: AppSettingsStore) : PrinterPlugin {


    /**
     * The same constant tags every DetectionEvent and PrinterConnection this plugin produces, so
     * callers can route them back here.
     */
    override val pluginId = PLUGIN_ID
    override val displayName = "Thermal Printer (ESC/POS)"
    /**
     * This is the plugin-level value only; each DetectedPrinter carries its own USB or BLUETOOTH
     * type from startDetection.
     */
    override val connectionType = ConnectionType.USB

    // ── PrinterPlugin interface ───────────────────────────────────────────────


    override suspend fun getCapabilities(
        context: Context,
        printer: DetectedPrinter,
    ): PrinterCapabilities {
        // Reads the saved thermal preferences once rather than observing them, so a later paper
        // change shows up only on the next call.
        val prefs: PrinterPreferences =
            settingsManager.printerPreferences(FAMILY_KEY).first()
        // An unknown or stale stored id falls back to DEFAULT instead of failing.
        val selected = ThermalPaperSize.fromId(prefs.paperSizeId) ?: ThermalPaperSize.DEFAULT
        // Lists every ThermalPaperSize, and marks only the selected one as currently loaded.
        val paperSizes = ThermalPaperSize.entries.map { sz ->
            toPaperSizeOption(sz, sz == selected)
        }
        // This cannot miss, because selected is itself an entry of ThermalPaperSize and so is in
        // paperSizes.
        val default = paperSizes.first { it.id == selected.id }
        return PrinterCapabilities(
            printer.name,
            printer.connectionType,
            paperSizes,
            default,
            true,
            10,
            false,
            false,
            supportedFileTypes = listOf("JPEG", "PNG"),
            capabilitySource = CapabilitySource.LOCAL_PROFILE,
        )
    }

    /**
     * Validates the endpoint without keeping anything open; the returned connection only records
     * the endpoint, and printCopies opens a fresh transport for each job.
     */
    override suspend fun connect(context: Context, printer: DetectedPrinter): Result<PrinterConnection> {
        // Returns null for malformed or inconsistent identity data, which becomes an immediate
        // failure telling the user to rescan.
        val endpoint = endpointFor(printer)
            ?: return Result.failure(Exception("Data printer thermal tidak valid. Pindai ulang."))

        // The USB lookup, permission wait and status probe all do blocking I/O, so the whole check
        // runs on the IO dispatcher.
        val connResult: Result<Unit> = withContext(Dispatchers.IO) {
            when (endpoint) {
                is ThermalEndpoint.Usb -> {
                    // Both lookup outcomes that throw are turned into a failed Result here rather
                    // than escaping connect.
                    val device = try {
                        requireUsbDevice(context, endpoint)
                    } catch (e: IOException) {
                        return@withContext Result.failure(e)
                    } catch (e: IllegalStateException) {
                        return@withContext Result.failure(e)
                    }
                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    // The permission request is made only when the permission is missing, so
                    // reconnecting to an already-authorized device shows no dialog.
                    if (!usbManager.hasPermission(device)) {
                        val granted = requestUsbPermission(context, usbManager, device)
                        if (!granted) return@withContext Result.failure(Exception("Izin USB ditolak"))
                    }
                    // Advisory DLE EOT probe: status bits are only logged and never fail the connection.
                    try {
                        // use closes the probe transport, so the printer is free again when
                        // printCopies later opens its own.
                        val transport = UsbThermalTransport.open(usbManager, device)
                        transport.use { t ->
                            val n1 = t.queryRealtimeStatus(1)
                            // A null n1 means no reply, and n4 and n2 are queried only when the
                            // printer answered n1.
                            if (n1 == null) {
                                Log.i(TAG, "Printer tidak membalas DLE EOT — lanjut tanpa verifikasi status")
                            } else {
                                val n4 = t.queryRealtimeStatus(4)
                                val n2 = t.queryRealtimeStatus(2)
                                // Paper-end and cover-open flags only add a suffix to the log
                                // line; neither changes the result.
                                val paperFlag = if (n4 != null && ThermalStatus.isPaperOut(n4)) " [paper-end?]" else ""
                                val coverFlag = if (n2 != null && ThermalStatus.isCoverOpen(n2)) " [cover-open?]" else ""
                                Log.i(TAG, "DLE EOT advisory: n1=${"0x%02X".format(n1)} n4=${n4?.let { "0x%02X".format(it) } ?: "-"} n2=${n2?.let { "0x%02X".format(it) } ?: "-"}$paperFlag$coverFlag")
                            }
                        }
                    } catch (e: IOException) {
                        Log.e(TAG, "USB probe failed at connect: ${e.message}")
                        // Only a failure to open the USB transport or to talk to it fails the
                        // connect, and the message is carried into a plain Exception.
                        return@withContext Result.failure(Exception(e.message))
                    }
                    Result.success(Unit)
                }
                is ThermalEndpoint.Bluetooth -> {
                    // Only checks permission and pairing; no socket is opened here.
                    if (!ThermalDeviceScanner.hasBluetoothPermission(context)) {
                        return@withContext Result.failure(Exception("Izin Bluetooth belum diberikan. Aktifkan di halaman printer."))
                    }
                    // The printer must be in the system's bonded list; an unpaired address fails
                    // here instead of during printing.
                    val bonded = ThermalDeviceScanner.bondedDeviceByAddress(context, endpoint.address)
                    if (bonded == null) {
                        return@withContext Result.failure(Exception("Printer Bluetooth belum di-pairing. Pairing dulu di Pengaturan Android."))
                    }
                    Result.success(Unit)
                }
            }
        }
        // On success the endpoint becomes nativeHandle; printCopies casts it back and fails the
        // job if it is not a ThermalEndpoint.
        return connResult.fold(
            onSuccess = {
                Result.success(
                    PrinterConnection(
                        printerId = printer.id,
                        pluginId = pluginId,
                        isConnected = true,
                        nativeHandle = endpoint,
                    ),
                )
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Reports only the stored isConnected flag, so a printer that was unplugged after connect
     * still reads as READY.
     */
    override suspend fun getStatus(connection: PrinterConnection) = PrinterStatus(
        statusCode = if (connection.isConnected) DeviceStatusCode.READY else DeviceStatusCode.OFFLINE,
        statusMessage = if (connection.isConnected) "Siap" else "Terputus",
    )

    /**
     * Delegates with default PrintJobOptions, which leads to default paper size and print
     * parameters in printCopies.
     */
    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri): Flow<PrintProgress> =
        print(context, connection, imageUri, PrintJobOptions())

    /**
     * A single-copy job is printCopies with a count of 1.
     */
    override fun print(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions,
    ): Flow<PrintProgress> = printCopies(context, connection, imageUri, options, 1)

    /**
     * Cold flow: nothing runs until it is collected, and flowOn moves the decoding, rasterizing
     * and sending onto the IO dispatcher.
     */
    override fun printCopies(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions,
        copies: Int,
    ): Flow<PrintProgress> = flow {
        emit(PrintProgress.Preparing())

        // Missing or unknown paper ids print at DEFAULT size.
        val paperSize = ThermalPaperSize.fromId(options.paperSizeId)
            ?: ThermalPaperSize.DEFAULT

        // Decodes near the paper's dot width, so the raster step does not have to handle very
        // large bitmaps.
        val bitmap = decodeBitmap(context, imageUri, paperSize.widthDots, TAG)

        // This failure is emitted before the try, so there is no bitmap to recycle on this path.
        if (bitmap == null) {
            emit(PrintProgress.Failed("Gagal memuat dan memproses gambar untuk dicetak"))
            return@flow
        }

        try {
            // Build the raster payload.
            val escPos = EscPosCommands(isChineseTarget = false)
            // With no printParams given, the defaults of PrintParams are used.
            val printParams = options.printParams ?: PrintParams()
            val dithered = ThermalImageProcessor.rasterizePrintable(
                bitmap,
                paperSize.widthDots,
                paperSize.heightDots,
                printParams,
            )
            // Zero or negative counts are raised to 1, so a job prints at least one copy; 3 copies
            // become three rasters with a form feed between each pair.
            val totalCopies = copies.coerceAtLeast(1)
            val data = if (totalCopies == 1) {
                escPos.bitImage(dithered)
            } else {
                // Repeat the same raster for every copy, separated by a form feed.
                ThermalCopyPayloadPlanner.joinCopies(
                    copyCount = totalCopies,
                    bitImage = { escPos.bitImage(dithered) },
                    separator = escPos.formFeed(),
                )
            }

            // Open the transport and stream the payload.
            emit(PrintProgress.Sending(0f))

            // A handle from another plugin or a null one fails the job; the return passes through
            // finally, so the bitmap is still recycled.
            val endpoint = connection.nativeHandle as? ThermalEndpoint
                ?: run {
                    emit(PrintProgress.Failed("Koneksi belum siap. Pindai ulang printer."))
                    return@flow
                }

            // Opening the transport may suspend for the USB permission dialog, and the write is
            // blocking, so both run on the IO dispatcher.
            val result = withContext(Dispatchers.IO) {
                try {
                    // The transport is closed by use after the write, whether it succeeds or
                    // throws.
                    openTransport(context, endpoint).use { transport ->
                        transport.write(data)
                    }
                    Result.success(Unit)
                } catch (e: IOException) {
                    Log.e(TAG, "Transport write failed: ${e.message}")
                    // IOException messages are rewrapped; other errors, such as the
                    // IllegalStateException raised by openTransport through error(), pass through
                    // unchanged.
                    Result.failure(Exception(e.message))
                } catch (e: Exception) {
                    Log.e(TAG, "Unexpected transport error: ${e.message}")
                    Result.failure(e)
                }
            }

            // Success is reported as SENT: the bytes reached the transport, but nothing here
            // confirms the printer finished.
            result.fold(
                onSuccess = { emit(PrintProgress.Completed("Data cetak terkirim ke printer thermal", PrintCompletionCertainty.SENT)) },
                onFailure = { emit(PrintProgress.Failed(it.message ?: "Pencetakan ESC/POS gagal.")) },
            )
        } catch (e: Exception) {
            Log.e(TAG, "render/send failed: ${e.message}")
            // Catches raster or encoding errors thrown outside the transport block, so the flow
            // ends with Failed instead of throwing to the collector.
            emit(PrintProgress.Failed(e.message ?: "Pencetakan gagal."))
        } finally {
            bitmap?.recycle()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits each printer as it is found, USB first and then Bluetooth, and ends with exactly one
     * ScanComplete on normal completion or on a non-cancellation error.
     */
    override fun startDetection(context: Context): Flow<DetectionEvent> = flow {
        emit(DetectionEvent.Scanning(pluginId))
        try {
            // Phase A — USB scan.
            val usbCandidates: List<ThermalDeviceScanner.UsbCandidate> = withContext(Dispatchers.IO) {
                // Runs once per collection and reports the devices attached at that moment; later
                // plug-ins need a new scan.
                ThermalDeviceScanner.scanUsb(context)
            }
            for (candidate in usbCandidates) {
                // The instance key comes from the USB device name, so two identical printers on
                // different ports get distinct ids.
                val instanceKey = ThermalUsbIdentity.instanceKey(candidate.device.deviceName)
                val domainId = ThermalUsbIdentity.printerId(
                    vendorId = candidate.device.vendorId,
                    productId = candidate.device.productId,
                    instanceKey = instanceKey,
                )
                // USB entries are marked ready only when permission is already held; connect
                // requests permission for the others.
                emit(DetectionEvent.Found(
                    DetectedPrinter(
                        id = domainId,
                        name = candidate.device.productName ?: "${candidate.brand} Thermal",
                        pluginId = pluginId,
                        connectionType = ConnectionType.USB,
                        connectionDetail = "USB · ESC/POS",
                        isReady = candidate.hasPermission,
                        extraInfo = mapOf(
                            "vendorId" to candidate.device.vendorId.toString(),
                            "productId" to candidate.device.productId.toString(),
                            "brand" to candidate.brand,
                            "usbInstanceKey" to instanceKey,
                        ),
                    ),
                ))
            }

            // Phase B — Bluetooth Classic bonded scan.
            val btResult = withContext(Dispatchers.IO) {
                ThermalDeviceScanner.scanBluetooth(context)
            }
            for (candidate in btResult.candidates) {
                // Colons are stripped, so the id holds 12 hex characters for a standard address,
                // which endpointForId turns back into an address.
                val domainId = "thermal_bt_${candidate.address.replace(":", "")}"
                // Only bonded devices are listed, so every Bluetooth entry is marked ready without
                // a connection attempt.
                emit(DetectionEvent.Found(
                    DetectedPrinter(
                        id = domainId,
                        name = candidate.name,
                        pluginId = pluginId,
                        connectionType = ConnectionType.BLUETOOTH,
                        connectionDetail = "Bluetooth Classic · Sudah dipasangkan",
                        isReady = true,
                        extraInfo = mapOf(
                            "btAddress" to candidate.address,
                        ),
                    ),
                ))
            }

            // Report the scanner's notice as an error event.
            btResult.notice?.let { emit(DetectionEvent.Error(pluginId, it)) }

            // Reaching this line means both phases finished, so the scan is reported as successful
            // even if a notice was emitted.
            Log.d(TAG, "Scan done: ${usbCandidates.size} USB, ${btResult.candidates.size} Bluetooth Classic candidates")
            emit(DetectionEvent.ScanComplete(pluginId, true))
        } catch (e: CancellationException) {
            // Never swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Any other failure reports the error and then closes the scan as unsuccessful, so
            // collectors still see a ScanComplete.
            Log.e(TAG, "Detection error", e)
            emit(DetectionEvent.Error(pluginId, e.message ?: "Scan gagal"))
            emit(DetectionEvent.ScanComplete(pluginId, false))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Nothing to stop: detection is a finite cold flow, and a caller ends it by cancelling its
     * collection.
     */
    override fun stopDetection() {}

    // ── Internal helpers ──────────────────────────────────────────────────────

    private fun endpointFor(printer: DetectedPrinter): ThermalEndpoint? {
        // A btAddress key takes precedence, so a printer carrying both kinds of keys is treated as
        // Bluetooth.
        val btAddress: String? = printer.extraInfo["btAddress"]
        if (btAddress != null) return ThermalEndpoint.Bluetooth(btAddress, printer.name)
        val vid = printer.extraInfo["vendorId"]?.toIntOrNull()
        val pid = printer.extraInfo["productId"]?.toIntOrNull()
        if (vid != null && pid != null) {
            // If extraInfo lacks the instance key, the key is taken from the id when the id parses
            // as a USB endpoint, and otherwise stays null.
            val instanceKey = printer.extraInfo["usbInstanceKey"] ?: endpointForId(printer.id)?.let { endpoint ->
                (endpoint as? ThermalEndpoint.Usb)?.instanceKey
            }
            // A key that fails validation rejects the endpoint rather than falling back to
            // matching on VID/PID alone.
            if (instanceKey != null && !ThermalUsbIdentity.isValidInstanceKey(instanceKey)) return null
            // A null instance key means the lookup matches by VID/PID only, which can yield
            // Ambiguous in requireUsbDevice.
            return ThermalEndpoint.Usb(vid, pid, instanceKey)
        }
        // Used when extraInfo lacks usable identity keys, for example a printer rebuilt only from
        // a saved id.
        return endpointForId(printer.id)
    }

    /** Reconstructs a `ThermalEndpoint` from a raw printer id. */
    private fun endpointForId(printerId: String): ThermalEndpoint? {
        if (printerId.startsWith("thermal_usb_")) {
            // For example, thermal_usb_1234_5678 gives two parts, VID 1234 and PID 5678, with no
            // instance key, and a third part would be that key.
            val rest = printerId.removePrefix("thermal_usb_")
            val parts = rest.split("_")
            // Fewer than two or more than three parts are rejected as malformed.
            if (parts.size !in 2..3) return null
            val vendorId = parts.getOrNull(0)?.toIntOrNull()
            val productId = parts.getOrNull(1)?.toIntOrNull()
            val instanceKey = parts.getOrNull(2)
            if (instanceKey != null && !ThermalUsbIdentity.isValidInstanceKey(instanceKey)) return null
            return if (vendorId != null && productId != null) {
                ThermalEndpoint.Usb(vendorId, productId, instanceKey)
            } else null
        }
        if (printerId.startsWith("thermal_bt_")) {
            val compact = printerId.removePrefix("thermal_bt_")
            // Only exactly 12 characters are accepted: AABBCCDDEEFF is chunked into pairs and
            // becomes AA:BB:CC:DD:EE:FF, the inverse of the id built in startDetection.
            if (compact.length == 12) {
                val address = compact.chunked(2).joinToString(":")
                return ThermalEndpoint.Bluetooth(address, null)
            }
        }
        return null
    }

    /** Opens the right `ThermalTransport` for an endpoint, suspending for USB permission when needed. */
    private suspend fun openTransport(
        context: Context,
        endpoint: ThermalEndpoint,
    ): ThermalTransport {
        // Both branches signal failure by throwing, which the transport block in printCopies turns
        // into a Failed event.
        return when (endpoint) {
            is ThermalEndpoint.Usb -> {
                val device = requireUsbDevice(context, endpoint)
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                // Permission can be lost between connect and print when the device reattaches, so
                // it is checked again before each job.
                if (!usbManager.hasPermission(device)) {
                    val granted = requestUsbPermission(context, usbManager, device)
                    if (!granted) {
                        error("Izin USB hilang (printer sempat dicabut/di-restart). Buka Pengaturan Printer lalu Hubungkan ulang.")
                    }
                }
                UsbThermalTransport.open(usbManager, device)
            }
            is ThermalEndpoint.Bluetooth -> {
                // A device removed from the bonded list since connect fails here through error().
                val device: BluetoothDevice = ThermalDeviceScanner.bondedDeviceByAddress(context, endpoint.address)
                    ?: error("Printer Bluetooth tidak ditemukan / belum pairing.")
                BluetoothThermalTransport.open(context, device)
            }
        }
    }

    /**
     * Requests USB permission and waits for the result, up to [USB_PERMISSION_TIMEOUT_MS].
     * Returns true if granted, false if denied or timed out.
     */
    private suspend fun requestUsbPermission(context: Context, usbManager: UsbManager, device: UsbDevice): Boolean {
        // On timeout the inner coroutine is cancelled, which runs invokeOnCancellation to
        // unregister the receiver, and the null result becomes false.
        return withTimeoutOrNull(USB_PERMISSION_TIMEOUT_MS) {
            suspendCancellableCoroutine<Boolean> { cont ->
                val receiver = object : BroadcastReceiver() {
                    // The receiver is shared by every broadcast with this action, so it filters by
                    // action and then by device id and ignores replies about other devices.
                    override fun onReceive(ctx: Context, intent: Intent) {
                        if (intent.action != ACTION_USB_PERMISSION) return
                        // API 33 and later use the typed extra getter; older versions use the
                        // deprecated one and a safe cast.
                        val resultDevice = if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<android.os.Parcelable>(UsbManager.EXTRA_DEVICE) as? UsbDevice
                        }
                        if (resultDevice?.deviceId != device.deviceId) return
                        try {
                            // The receiver removes itself after the first matching reply, so a
                            // later broadcast cannot resume the continuation again.
                            context.unregisterReceiver(this)
                        } catch (_: Throwable) {
                            // already unregistered — fine
                        }
                        val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                        // The isActive check stops a resume after the timeout has already
                        // cancelled the wait.
                        if (cont.isActive) cont.resumeWith(Result.success(granted))
                    }
                }
                // Registered before requestPermission, so the reply cannot arrive before anything
                // is listening; NOT_EXPORTED keeps other apps from sending to it.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter(ACTION_USB_PERMISSION),
                    ContextCompat.RECEIVER_NOT_EXPORTED,
                )
                // On API 31 and later the PendingIntent must be mutable so the system can add the
                // device and grant extras to the broadcast.
                val flag = PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
                // Using the device id as request code keeps pending intents for different devices
                // separate, and setPackage makes the broadcast reach this app's non-exported
                // receiver.
                val pending = PendingIntent.getBroadcast(
                    context,
                    device.deviceId,
                    Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
                    flag,
                )
                usbManager.requestPermission(device, pending)
                // Covers the timeout and the caller's cancellation alike; a receiver that already
                // unregistered itself only causes an exception that is ignored.
                cont.invokeOnCancellation {
                    try {
                        context.unregisterReceiver(receiver)
                    } catch (_: Throwable) {
                        // receiver may already be unregistered
                    }
                }
            }
        } ?: false
    }

    /** Returns the device if it is present, otherwise throws with a precise reason. */
    private fun requireUsbDevice(context: Context, endpoint: ThermalEndpoint.Usb): UsbDevice {
        // Ambiguous happens when several attached devices share the VID/PID and no instance key
        // narrows the choice.
        return when (
            val lookup = ThermalDeviceScanner.resolveUsbDevice(
                context = context,
                vendorId = endpoint.vendorId,
                productId = endpoint.productId,
                instanceKey = endpoint.instanceKey,
            )
        ) {
            is ThermalDeviceScanner.UsbDeviceLookupResult.Found -> lookup.device
            is ThermalDeviceScanner.UsbDeviceLookupResult.Ambiguous ->
                error("Ditemukan ${lookup.matchCount} printer USB dengan VID/PID identik. Pilihan printer lama tidak dapat menentukan unit yang benar; pindai ulang dan pilih printer.")
            // NotFound throws IOException and Ambiguous IllegalStateException through error();
            // connect turns both into Result.failure.
            ThermalDeviceScanner.UsbDeviceLookupResult.NotFound ->
                throw IOException(
                    if (endpoint.instanceKey != null) {
                        "Attachment printer USB yang dipilih sudah berubah atau tidak terpasang. Pindai ulang lalu pilih printer."
                    } else {
                        "Printer USB tidak terpasang. Cek kabel lalu pindai ulang."
                    },
                )
        }
    }

    /**
     * Paper sizes with no fixed height, where heightDots is null, report zero height in mm and in
     * pixels.
     */
    private fun toPaperSizeOption(sz: ThermalPaperSize, selected: Boolean): PaperSizeOption =
        PaperSizeOption(
            id = sz.id,
            displayName = sz.displayName,
            widthMm = sz.paperWidthMm,
            heightMm = sz.heightDots?.let { it / 8.0f } ?: 0.0f,  // back-derive mm at 8 dots per mm
            jpegWidth = sz.widthDots,
            jpegHeight = sz.heightDots ?: 0,
            isCurrentlyLoaded = selected,
        )

    /**
     * Decodes [uri] to a bitmap, subsampled toward [targetWidth].
     * Returns null and logs the reason when decoding fails.
     */
    private fun decodeBitmap(
        context: Context,
        uri: Uri,
        targetWidth: Int,
        traceTag: String,
    ): android.graphics.Bitmap? {
        // file: URIs go through the sanitizing decoder with its decode policy; every other scheme
        // is read through the ContentResolver.
        return if (uri.scheme.equals("file", ignoreCase = true)) {
            uri.path
                ?.let(::File)
                ?.let { file ->
                    val source = PrintableImageSourceSanitizer.sanitize(LocalFile(file))
                    when (
                        val decoded = PrintableBitmapDecoder.decodeFile(
                            file = file,
                            safeSource = source,
                            policy = PrintableBitmapDecodePolicy(targetWidth, 1, 8_000_000L),
                        )
                    ) {
                        is PrintableImageResult.Success -> decoded.value.detachBitmap()
                        is PrintableImageResult.Failure -> {
                            // Only category, sanitized source and diagnostic detail are logged,
                            // not the raw path.
                            val e = decoded.error
                            Log.e(
                                TAG,
                                "$traceTag decode_bitmap_failed category=${e.category} source=${e.safeSource} detail=${e.diagnosticDetail}",
                            )
                            null
                        }
                    }
                }
        } else {
            try {
                // First pass reads only the image bounds, so no pixel memory is allocated to
                // choose the sample size.
                val opts = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                context.contentResolver.openInputStream(uri)?.use { stream ->
                    android.graphics.BitmapFactory.decodeStream(stream, null, opts)
                }
                // A missing stream or an unreadable header leaves the bounds non-positive, which
                // returns null.
                if (opts.outWidth <= 0 || opts.outHeight <= 0) {
                    null
                } else {
                    var sample = 1
                    // Doubles while half the current width still reaches the target; for a
                    // 4000-pixel source and a 576 target, sample goes 1, 2, 4 and stops at 4
                    // because 4000/4/2 = 500, giving 1000 pixels, never narrower than the target.
                    while (opts.outWidth / sample / 2 >= targetWidth) sample *= 2
                    val decodeOpts = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
                    // The stream is opened again because the bounds pass has already consumed the
                    // first one.
                    context.contentResolver.openInputStream(uri)?.use { s2 ->
                        android.graphics.BitmapFactory.decodeStream(s2, null, decodeOpts)
                    }
                }
            } catch (e: Exception) {
                // Only the scheme and exception type are logged, so the URI itself does not appear
                // in the log.
                val scheme = uri.scheme ?: "none"
                Log.e(TAG, "$traceTag decode_bitmap_failed scheme=$scheme type=${e.javaClass.simpleName}")
                null
            }
        }
    }

    // ── Companion ─────────────────────────────────────────────────────────────

    companion object {
        /**
         * The same id goes into every detected printer's pluginId, and this plugin's printers are
         * matched by it.
         */
        const val PLUGIN_ID = "thermal_escpos"
        /** Settings family key for thermal printers. */
        const val FAMILY_KEY = "fam_thermal"
        /**
         * The same string is used for the receiver filter and for the PendingIntent's intent, so
         * they must stay equal for the permission reply to arrive.
         */
        private const val ACTION_USB_PERMISSION = "com.norvilor.photobooth.USB_PERMISSION_THERMAL"
        private const val TAG = "ThermalEscPos"
        private const val DEFAULT_FEED_LINES = 4
        /** Upper bound for the no-answer case so the awaiting coroutine cannot hang forever. */
        private const val USB_PERMISSION_TIMEOUT_MS = 60_000L
        private const val COPY_GAP_MS = 800L
    }
}
