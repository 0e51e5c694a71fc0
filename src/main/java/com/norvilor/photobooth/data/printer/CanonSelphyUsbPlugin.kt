/*
 * Adapts the Canon SELPHY USB SDK to the app's PrinterPlugin contract. It lists attached printers,
 * obtains USB permission, prepares the device and turns SDK status objects into the app's status,
 * capability and paper models. Both connecting and reading capabilities look the device up by hash
 * and serial, look it up again after the permission step, then prepare it and query status through
 * queryStatusWithRetry. Status queries made through queryStatus share one mutex, so they run one
 * at a time and each is bounded by a timeout. Printing is handed to printJobFlow together with the
 * connection and this plugin instance.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri
import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.AccessoryStatusInfo
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.DeviceStatusCode
import com.norvilor.photobooth.domain.printer.DeviceStatusInfo
import com.norvilor.photobooth.domain.printer.InkStatus
import com.norvilor.photobooth.domain.printer.PaperSizeOption
import com.norvilor.photobooth.domain.printer.PaperStatus
import com.norvilor.photobooth.domain.printer.PowerSourceStatus
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrintPhase
import com.norvilor.photobooth.domain.printer.PrintProgress
import com.norvilor.photobooth.domain.printer.PrintResolution
import com.norvilor.photobooth.domain.printer.PrinterCapabilities
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import com.norvilor.photobooth.domain.printer.PrinterStatus
import com.norvilor.photobooth.domain.printer.SelphyConnectionPolicy
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus
import com.norvilor.photobooth.domain.printer.toOption
import com.norvilor.photobooth.utils.CrashLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrinterAccessoryInfo
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrinterStatus
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonUsbManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton there is one instance, so the status mutex orders queries from every caller that
 * goes through this class.
 */
@Singleton
class CanonSelphyUsbPlugin @Inject constructor(
    @ApplicationContext val appContext: Context
) : PrinterPlugin {
    /**
     * The same id is stamped on every DetectedPrinter and PrinterConnection this class builds.
     */
    override val pluginId: String = PLUGIN_ID
    override val displayName: String = "Canon SELPHY (USB)"
    override val connectionType: ConnectionType = ConnectionType.USB
    /**
     * The lock is held for the whole query, including its timeout. A query that hangs therefore
     * blocks other queries for up to STATUS_CALLBACK_TIMEOUT_MS (5 s).
     */
    private val statusQueryMutex = Mutex()

    /** Reports each attached SELPHY by its device hash and serial, the identity resolveDevice matches. */
    override fun startDetection(context: Context): Flow<DetectionEvent> = startDetectionFlow(context)

    /**
     * Sends Found once if the SDK lists any printer when collection starts, then again on each
     * attach. A detach closes the flow. Every event carries the same fixed DetectedPrinter, so
     * repeated attaches send duplicate Found events for one id.
     */
    private fun attachedPrinterEvents(context: Context): Flow<DetectionEvent> = callbackFlow {
        val printer = DetectedPrinter(
            id = "canon:${pluginId}:USB",
            name = displayName,
            pluginId = pluginId,
            connectionType = connectionType,
            ipAddress = "USB"
        )

        // Listing is bounded to 5 s. A timeout, a SecurityException or any other failure all give
        // an empty list, so no initial Found is sent, but the callback below is still registered.
        val list = try { withTimeoutOrNull(5000) { CanonUsbManager.getPrinterList(context) } ?: emptyList() } catch (e: SecurityException) {
            emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        if (list.isNotEmpty()) {
            trySend(DetectionEvent.Found(printer))
        }

        // onPermission is empty, so permission results never reach this flow.
        val origCallback = object : CanonUsbManager.Callback {
            override fun onAttached(device: CanonPrintDevice) {
                trySend(DetectionEvent.Found(printer))
            }

            // close() ends the flow normally, which lets awaitClose below run and unregister the
            // callback.
            override fun onDetached(device: CanonPrintDevice) {
                close()
            }

            override fun onPermission() {}
        }

        // Registration failures are swallowed. The flow then reflects only the initial listing and
        // stays open until its collector cancels.
        try {
            CanonUsbManager.setCallback(context, origCallback)
        } catch (e: SecurityException) {
        } catch (e: Exception) {
        }

        // Runs when the flow closes or is cancelled, and unregisters by passing null to the SDK.
        awaitClose {
            try {
                CanonUsbManager.setCallback(null)
            } catch (e: Exception) {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Nothing is held here to stop; detection ends when the collector of the detection flow is
     * cancelled.
     */
    override fun stopDetection() {}

    /**
     * Steps run in a fixed order: find the device, get permission (prompting for up to 15 s), find
     * it again, prepare it, then require a device response. On success the CanonPrintDevice itself
     * becomes nativeHandle, which getStatus later casts back. Every failure becomes a
     * Result.failure with a localized message.
     */
    override suspend fun connect(context: Context, printer: DetectedPrinter): Result<PrinterConnection> = withContext(Dispatchers.IO) {
        try {
            val device = resolveDevice(context, printer) ?: return@withContext run {
                diag("connect_failed", mapOf("printer" to printer.name, "error" to "device_not_found"))
                Result.failure(Exception(context.getString(R.string.canon_usb_missing)))
            }

            // A SecurityException from the check counts as no permission, so the request path
            // still runs.
            val hasPermission = try {
                CanonUsbManager.hasPermission(context, device)
            } catch (_: SecurityException) {
                false
            }
            if (!hasPermission) {
                // granted is null when the 15 s window runs out, and false when the request itself
                // answers no. The granted != true test covers both.
                val granted = withTimeoutOrNull(USB_PERMISSION_TIMEOUT_MS) {
                    requestUsbPermission(context, device)
                }
                if (granted != true) {
                    // Example: the user leaves the dialog open for 15 s, so granted is null,
                    // giving usb_permission_timeout and the pending message. An explicit denial
                    // gives false, usb_permission_denied and the permission message.
                    val error = if (granted == null) "usb_permission_timeout" else "usb_permission_denied"
                    diag("connect_failed", mapOf("printer" to printer.name, "serial" to (device.serialNumber ?: ""), "error" to error, "timeout_ms" to USB_PERMISSION_TIMEOUT_MS.toString()))
                    return@withContext run {
                        val message = if (granted == null) {
                            context.getString(R.string.canon_usb_permission_pending)
                        } else {
                            context.getString(R.string.canon_usb_permission)
                        }
                        Result.failure(Exception(message))
                    }
                }
            }

            // The device is looked up again after the permission step. If it has vanished by now,
            // the error reports it as detached rather than missing.
            val refreshed = resolveDevice(context, printer) ?: return@withContext run {
                Result.failure(Exception(context.getString(R.string.canon_usb_detached)))
            }
            // prepare() is called only when the device is not already ready, because ||
            // short-circuits.
            val prepared = refreshed.isReadyDevice() || refreshed.prepare()
            if (!prepared) {
                return@withContext run {
                    Result.failure(Exception(context.getString(R.string.canon_usb_prepare_failed)))
                }
            }
            // This can take about 10.6 s before giving null: two 5 s timeouts plus the 600 ms
            // retry gap, and any wait for the mutex. A null status is mapped as two UNKNOWN
            // values.
            val status = mappedStatus(queryStatusWithRetry(refreshed))
            // A connection is returned only when the policy sees a response from the device.
            // Otherwise the mapped status name is logged as the error.
            if (!SelphyConnectionPolicy.hasDeviceResponse(status)) {
                diag("connect_failed", mapOf("printer" to printer.name, "error" to status.name))
                return@withContext Result.failure(Exception(CanonSelphyMessages.submissionProblem(context, status, connectionType)))
            }
            Result.success(
                PrinterConnection(
                    printerId = printer.id,
                    pluginId = pluginId,
                    isConnected = true,
                    nativeHandle = refreshed
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working for the caller instead of turning it into a
            // failed Result.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as one thrown by prepare(), becomes a generic connection
            // failure with the cause attached.
            Log.e(TAG, "Connect error", e)
            diag("connect_failed", mapOf("printer" to printer.name), e)
            Result.failure(Exception(context.getString(R.string.canon_connection_failed), e))
        }
    }

    /**
     * Prompts only if permission is missing and returns true at once if it is already granted.
     * Returns false when the printer cannot be found, the request is refused or 15 s pass.
     */
    suspend fun requestUsbAccess(context: Context, printer: DetectedPrinter): Boolean = withContext(Dispatchers.IO) {
        val device = resolveDevice(context, printer) ?: return@withContext false
        ensurePermission(context, device, requestIfMissing = true)
    }

    /**
     * Never prompts. A missing permission yields placeholder capabilities with PERMISSION_REQUIRED
     * status rather than null.
     */
    override suspend fun getCapabilities(context: Context, printer: DetectedPrinter): PrinterCapabilities? {
        return getCapabilitiesInternal(context, printer, requestPermissionIfMissing = false)
    }

    /**
     * Returns null when the device cannot be found, before or after the permission check, or when
     * anything throws. Otherwise it always builds capabilities, even when the status query gave
     * nothing.
     */
    private suspend fun getCapabilitiesInternal(
        context: Context,
        printer: DetectedPrinter,
        requestPermissionIfMissing: Boolean
    ): PrinterCapabilities? = withContext(Dispatchers.IO) {
        try {
            val device = resolveDevice(context, printer) ?: return@withContext null
            if (!ensurePermission(context, device, requestPermissionIfMissing)) {
                diag("capabilities_permission_missing", mapOf("printer" to printer.name, "asked" to requestPermissionIfMissing.toString()))
                return@withContext permissionRequiredCapabilities(printer, device)
            }
            val refreshed = resolveDevice(context, printer) ?: return@withContext null

            // Unlike connect, a failed prepare does not stop here. Status is still queried, but it
            // is reported as UNKNOWN with the prepare-failed text.
            val prepared = refreshed.isReadyDevice() || refreshed.prepare()
            val status = queryStatusWithRetry(refreshed)
            // A missing status is only logged. acc and dev are then null, so every accessory field
            // below falls to its UNKNOWN branch.
            if (status == null) {
                diag("capabilities_status_query_unavailable", mapOf("printer" to refreshed.printerName, "serial" to (refreshed.serialNumber ?: ""), "ready" to refreshed.isReadyDevice().toString(), "timeout_ms" to STATUS_CALLBACK_TIMEOUT_MS.toString()))
            }
            val acc = status?.accessoryInfo
            val dev = status?.status

            val inkLevel = when (acc?.inkCassetteStatus) {
                CanonPrinterAccessoryInfo.InkCassetteStatus.Post -> InkStatus.POST
                CanonPrinterAccessoryInfo.InkCassetteStatus.L -> InkStatus.L
                CanonPrinterAccessoryInfo.InkCassetteStatus.Card -> InkStatus.CARD
                CanonPrinterAccessoryInfo.InkCassetteStatus.None -> InkStatus.NONE
                else -> InkStatus.UNKNOWN
            }

            val paperLevel = when (acc?.paperCassetteStatus) {
                CanonPrinterAccessoryInfo.PaperCassetteStatus.Post -> PaperStatus.POST
                CanonPrinterAccessoryInfo.PaperCassetteStatus.L -> PaperStatus.L
                CanonPrinterAccessoryInfo.PaperCassetteStatus.Card -> PaperStatus.CARD
                CanonPrinterAccessoryInfo.PaperCassetteStatus.None -> PaperStatus.NONE
                else -> PaperStatus.UNKNOWN
            }

            val powerStatus = when (acc?.powerStatus) {
                CanonPrinterAccessoryInfo.PowerStatus.AdapterPowerd -> PowerSourceStatus.ADAPTER
                CanonPrinterAccessoryInfo.PowerStatus.BatteryPoweredPowerOK -> PowerSourceStatus.BATTERY_OK
                CanonPrinterAccessoryInfo.PowerStatus.BatteryPoweredPowerWeak -> PowerSourceStatus.BATTERY_LOW
                else -> PowerSourceStatus.UNKNOWN
            }
            // This value is kept even when prepare failed, because cannotSeeAccessory below is
            // based on it; physicalStatus hides it as UNKNOWN in that case.
            val mappedStatus = mappedStatus(status)
            val physicalStatus = if (prepared) mappedStatus else SelphyDeviceStatus.UNKNOWN
            // Paperfeed counts as printing here, while mapCanonStatus reports PAPER_FEEDING as
            // BUSY rather than PRINTING.
            val printing = dev in listOf(
                CanonPrintDevice.DeviceStatus.Printing,
                CanonPrintDevice.DeviceStatus.Y_Print,
                CanonPrintDevice.DeviceStatus.M_Print,
                CanonPrintDevice.DeviceStatus.C_Print,
                CanonPrintDevice.DeviceStatus.OP_Print,
                CanonPrintDevice.DeviceStatus.Paperfeed
            )
            // Same mapping as printPhaseOf, except that non-printing states give NONE instead of
            // null.
            val printPhase = when (dev) {
                CanonPrintDevice.DeviceStatus.Paperfeed -> PrintPhase.PAPER_FEED
                CanonPrintDevice.DeviceStatus.Y_Print -> PrintPhase.YELLOW
                CanonPrintDevice.DeviceStatus.M_Print -> PrintPhase.MAGENTA
                CanonPrintDevice.DeviceStatus.C_Print -> PrintPhase.CYAN
                CanonPrintDevice.DeviceStatus.OP_Print -> PrintPhase.OVERCOAT
                else -> PrintPhase.NONE
            }

            // The loaded flag comes from the paper cassette. Example: a Post cassette marks
            // PHOTO_4R, so currentPaper is 4R. NONE or UNKNOWN marks no size, and currentPaper is
            // null.
            val supportedSizes = selphyPaperSizes(paperStatus = paperLevel)
            val selphyResolutions = selphyPrintResolutions()
            val currentPaper = supportedSizes.firstOrNull { it.isCurrentlyLoaded }

            // A blank SDK printer name falls back to "Canon SELPHY". maxCopies matches the 99 cap
            // that printCopies applies.
            PrinterCapabilities(
                modelName = refreshed.printerName.ifBlank { null } ?: "Canon SELPHY",
                connectionType = ConnectionType.USB,
                supportedPaperSizes = supportedSizes,
                currentPaperSize = currentPaper,
                supportsColor = true,
                maxCopies = 99,

                supportsStatusQuery = true,
                supportsInkLevel = true,
                deviceStatus = DeviceStatusInfo(
                    status = physicalStatus,
                    details = if (!prepared) {
                        // The prepare-failed text takes precedence. Otherwise a label is given
                        // only for error statuses, and details is null for normal states.
                        context.getString(R.string.canon_usb_prepare_failed)
                    } else {
                        physicalStatus.takeIf { it.isError }?.let { CanonSelphyMessages.statusLabel(context, it) }
                    },
                    isPrinting = printing,
                    printPhase = printPhase
                ),
                accessoryStatus = AccessoryStatusInfo(
                    inkLevel = inkLevel,
                    paperLevel = paperLevel,
                    powerSource = powerStatus,
                    cannotSeeAccessory = !SelphyConnectionPolicy.hasDeviceResponse(mappedStatus)
                ),
                printResolutions = selphyResolutions,
                imageFormats = listOf("JPEG")
            )
        } catch (e: Exception) {
            // Any failure logs and gives null, which pollStatus turns into a default
            // DeviceStatusInfo.
            Log.e(TAG, "Failed to get capabilities", e)
            null
        }
    }

    /**
     * A nativeHandle that is null or not a CanonPrintDevice is mapped exactly like a query that
     * got no answer.
     */
    override suspend fun getStatus(connection: PrinterConnection): PrinterStatus = withContext(Dispatchers.IO) {
        val device = connection.nativeHandle as? CanonPrintDevice
        mapCanonStatus(device?.let { queryStatusWithRetry(it) })
    }

    /**
     * Loops until the collector cancels. Each round runs a full capability query, emits the device
     * status and then waits 3 s, so one cycle lasts the query time plus 3 s. delay is the point
     * where cancellation takes effect between rounds.
     */
    override fun pollStatus(context: Context, connection: PrinterConnection): Flow<DeviceStatusInfo> = flow {
        while (true) {
            // Only the id comes from the connection. The name is blank, so a permission-required
            // result takes its model name from the SDK or falls back to "Canon SELPHY".
            val dummyPrinter = DetectedPrinter(
                id = connection.printerId,
                name = "",
                pluginId = pluginId,
                connectionType = connectionType,
                ipAddress = "USB"
            )
            // Goes through getCapabilities, which never prompts, so revoked permission shows up as
            // PERMISSION_REQUIRED emissions.
            val caps = getCapabilities(context, dummyPrinter)
            emit(caps?.deviceStatus ?: DeviceStatusInfo())
            delay(STATUS_POLL_INTERVAL_MS)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends a single copy with default job options.
     */
    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri): Flow<PrintProgress> {
        return printInternal(context, connection, imageUri, PrintJobOptions(), copies = 1)
    }

    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri, options: PrintJobOptions): Flow<PrintProgress> {
        return printInternal(context, connection, imageUri, options, copies = 1)
    }

    override fun printCopies(
        context: Context,
        connection: PrinterConnection,
        imageUri: Uri,
        options: PrintJobOptions,
        copies: Int
    ): Flow<PrintProgress> {
        // Example: 0 or -5 becomes 1 and 150 becomes 99, matching the advertised maxCopies.
        val safeCopies = copies.coerceIn(1, 99)
        return printInternal(context, connection, imageUri, options, safeCopies)
    }

    /**
     * Every print entry point ends here, and the job flow runs on the IO dispatcher.
     */
    private fun printInternal(context: Context, connection: PrinterConnection, imageUri: Uri, options: PrintJobOptions, copies: Int): Flow<PrintProgress> {
        return printJobFlow(
            connection = connection,
            context = context,
            plugin = this,
            copies = copies,
            options = options,
            sharedImageUri = imageUri
        ).flowOn(Dispatchers.IO)
    }

    /**
     * The timeout starts only after the lock is taken, so a caller can wait longer than 5 s in
     * total. Returns null when the query times out.
     */
    internal suspend fun queryStatus(device: CanonPrintDevice): CanonPrinterStatus? = statusQueryMutex.withLock {
        withTimeoutOrNull(STATUS_CALLBACK_TIMEOUT_MS) {
            queryStatusFromDevice(device)
        }
    }

    /**
     * Retries exactly once after 600 ms. The worst case is 5 + 0.6 + 5 = 10.6 s, plus any time
     * spent waiting for the lock.
     */
    internal suspend fun queryStatusWithRetry(device: CanonPrintDevice): CanonPrinterStatus? {
        return queryStatus(device) ?: run {
            delay(STATUS_RETRY_DELAY_MS)
            queryStatus(device)
        }
    }

    /**
     * If listing is refused with a SecurityException, it falls back to fetchCandidates, bounded to
     * 5 s. Other failures are logged and treated as no devices. Returns null when no device
     * matches.
     */
    private suspend fun resolveDevice(context: Context, printer: DetectedPrinter): CanonPrintDevice? {
        val devices = try {
            CanonUsbManager.getPrinterList(context)
        } catch (_: SecurityException) {
            withTimeoutOrNull(STATUS_CALLBACK_TIMEOUT_MS) { fetchCandidates(context) } ?: emptyList()
        } catch (e: Exception) {
            Log.w(TAG, "resolveDevice getPrinterList failed", e)
            emptyList()
        }
        // printer.id is passed as the expected device hash; the identity policy compares it and
        // the serial against each listed device.
        return devices.firstOrNull { device ->
            SelphyConnectionPolicy.matchesUsbIdentity(
                expectedHash = printer.id,
                expectedSerial = printer.serialNumber,
                foundHash = device.deviceHash,
                foundSerial = device.serialNumber
            )
        }
    }

    /**
     * An exception from hasPermission counts as not granted. When requestIfMissing is false this
     * never prompts.
     */
    private suspend fun ensurePermission(context: Context, device: CanonPrintDevice, requestIfMissing: Boolean): Boolean {
        if (runCatching { CanonUsbManager.hasPermission(context, device) }.getOrDefault(false)) {
            return true
        }
        if (!requestIfMissing) {
            return false
        }
        // If no answer comes within 15 s, this returns false.
        return withTimeoutOrNull(USB_PERMISSION_TIMEOUT_MS) {
            requestUsbPermission(context, device)
        } ?: false
    }

    /**
     * Built without any status query. PaperStatus.UNKNOWN matches no size, so nothing is marked
     * loaded, and the accessory is reported as not visible.
     */
    private fun permissionRequiredCapabilities(printer: DetectedPrinter, device: CanonPrintDevice) =
        PrinterCapabilities(
            modelName = device.printerName.ifBlank { null } ?: printer.name.ifBlank { "Canon SELPHY" },
            connectionType = ConnectionType.USB,
            supportedPaperSizes = selphyPaperSizes(PaperStatus.UNKNOWN),
            currentPaperSize = null,
            supportsColor = true,
            maxCopies = 99,
            supportsStatusQuery = true,
            supportsInkLevel = true,
            deviceStatus = DeviceStatusInfo(
                status = SelphyDeviceStatus.PERMISSION_REQUIRED,
                details = CanonSelphyMessages.statusLabel(appContext, SelphyDeviceStatus.PERMISSION_REQUIRED)
            ),
            accessoryStatus = AccessoryStatusInfo(
                cannotSeeAccessory = true
            ),
            printResolutions = selphyPrintResolutions(),
            imageFormats = listOf("JPEG"),
        )

    /**
     * Pixel sizes match selphyPaperSizes and the first pair in selphyPrintResolutions. Any other
     * paper size throws IllegalStateException through error(), so callers must pass only one of
     * these three. BUSINESS_CARD is the only landscape pair (1018 wide, 640 tall).
     */
    internal fun getTargetJpegSize(paper: CanonicalPaperSize): Pair<Int, Int> = when (paper) {
        CanonicalPaperSize.PHOTO_4R -> 1184 to 1752
        CanonicalPaperSize.PHOTO_L -> 1054 to 1409
        CanonicalPaperSize.BUSINESS_CARD -> 1018 to 640
        else -> error("SELPHY preflight must resolve a supported cassette")
    }

    /**
     * Sizes come in a fixed order. At most one is flagged as loaded, because paperStatus can equal
     * only one of POST, L or CARD.
     */
    private fun selphyPaperSizes(paperStatus: PaperStatus): List<PaperSizeOption> = listOf(
        CanonicalPaperSize.PHOTO_4R.toOption(1184, 1752, paperStatus == PaperStatus.POST),
        CanonicalPaperSize.PHOTO_L.toOption(1054, 1409, paperStatus == PaperStatus.L),
        CanonicalPaperSize.BUSINESS_CARD.toOption(1018, 640, paperStatus == PaperStatus.CARD)
    )

    /**
     * Keys repeat each entry's first field. In every entry the last pair equals the first pair
     * minus the middle pair, for example 1184 − 39 = 1145 and 1752 − 58 = 1694.
     */
    private fun selphyPrintResolutions(): Map<String, PrintResolution> = mapOf(
        "PHOTO_4R" to PrintResolution("PHOTO_4R", 1184, 1752, 39, 58, 1145, 1694),
        "PHOTO_L" to PrintResolution("PHOTO_L", 1054, 1409, 45, 60, 1009, 1349),
        "BUSINESS_CARD" to PrintResolution("BUSINESS_CARD", 1018, 640, 32, 20, 986, 620)
    )

    /**
     * Uses the same cassette-to-size pairing as the loaded flags in selphyPaperSizes. A null
     * status, an empty cassette or an unknown cassette gives null.
     */
    internal fun loadedPaper(status: CanonPrinterStatus?): CanonicalPaperSize? =
        when (status?.accessoryInfo?.paperCassetteStatus) {
            CanonPrinterAccessoryInfo.PaperCassetteStatus.Post -> CanonicalPaperSize.PHOTO_4R
            CanonPrinterAccessoryInfo.PaperCassetteStatus.L -> CanonicalPaperSize.PHOTO_L
            CanonPrinterAccessoryInfo.PaperCassetteStatus.Card -> CanonicalPaperSize.BUSINESS_CARD
            else -> null
        }

    /**
     * Branch order matters. IDLE and NO_ERROR are READY first, and then any status without a
     * device response is OFFLINE before the error check can apply. Statuses matched by no branch
     * end as UNKNOWN.
     */
    fun mapCanonStatus(status: CanonPrinterStatus?): PrinterStatus {
        val mapped = mappedStatus(status)
        val code = when {
            mapped == SelphyDeviceStatus.IDLE || mapped == SelphyDeviceStatus.NO_ERROR -> DeviceStatusCode.READY
            !SelphyConnectionPolicy.hasDeviceResponse(mapped) -> DeviceStatusCode.OFFLINE
            mapped.isError -> DeviceStatusCode.ERROR
            mapped in setOf(SelphyDeviceStatus.PRINTING, SelphyDeviceStatus.YELLOW_PRINT, SelphyDeviceStatus.MAGENTA_PRINT, SelphyDeviceStatus.CYAN_PRINT, SelphyDeviceStatus.OVERCOAT_PRINT) -> DeviceStatusCode.PRINTING
            mapped == SelphyDeviceStatus.PAPER_FEEDING -> DeviceStatusCode.BUSY
            else -> DeviceStatusCode.UNKNOWN
        }
        // The message always carries the label, while error is filled only for error statuses.
        return PrinterStatus(
            status = code,
            message = CanonSelphyMessages.statusLabel(appContext, mapped),
            error = if (mapped.isError) CanonSelphyMessages.statusLabel(appContext, mapped) else null,
        )
    }

    /**
     * A null value and any value not listed here both map to UNKNOWN.
     */
    private fun mapDeviceStatusEnum(status: CanonPrintDevice.DeviceStatus?): SelphyDeviceStatus = when (status) {
        CanonPrintDevice.DeviceStatus.Idle -> SelphyDeviceStatus.IDLE
        CanonPrintDevice.DeviceStatus.Printing -> SelphyDeviceStatus.PRINTING
        CanonPrintDevice.DeviceStatus.Init -> SelphyDeviceStatus.INITIALIZING
        CanonPrintDevice.DeviceStatus.NoError -> SelphyDeviceStatus.NO_ERROR
        CanonPrintDevice.DeviceStatus.Paperfeed -> SelphyDeviceStatus.PAPER_FEEDING
        CanonPrintDevice.DeviceStatus.Y_Print -> SelphyDeviceStatus.YELLOW_PRINT
        CanonPrintDevice.DeviceStatus.M_Print -> SelphyDeviceStatus.MAGENTA_PRINT
        CanonPrintDevice.DeviceStatus.C_Print -> SelphyDeviceStatus.CYAN_PRINT
        CanonPrintDevice.DeviceStatus.OP_Print -> SelphyDeviceStatus.OVERCOAT_PRINT
        CanonPrintDevice.DeviceStatus.PaperEndError -> SelphyDeviceStatus.PAPER_END
        CanonPrintDevice.DeviceStatus.NoTrayError -> SelphyDeviceStatus.NO_TRAY
        CanonPrintDevice.DeviceStatus.DifferentTrayError -> SelphyDeviceStatus.DIFFERENT_TRAY
        CanonPrintDevice.DeviceStatus.PaperAbnormalError -> SelphyDeviceStatus.PAPER_ABNORMAL
        CanonPrintDevice.DeviceStatus.InkEndError -> SelphyDeviceStatus.INK_END
        CanonPrintDevice.DeviceStatus.NoInkCassetteError -> SelphyDeviceStatus.NO_INK_CASSETTE
        CanonPrintDevice.DeviceStatus.DifferentInkCassetteError -> SelphyDeviceStatus.DIFFERENT_INK_CASSETTE
        CanonPrintDevice.DeviceStatus.NoTrayAndInkCassetteError -> SelphyDeviceStatus.NO_TRAY_AND_INK
        CanonPrintDevice.DeviceStatus.DifferentTrayAndInkCassetteError -> SelphyDeviceStatus.DIFFERENT_TRAY_AND_INK
        CanonPrintDevice.DeviceStatus.PaperJamError -> SelphyDeviceStatus.PAPER_JAM
        CanonPrintDevice.DeviceStatus.InkJamError -> SelphyDeviceStatus.INK_JAM
        CanonPrintDevice.DeviceStatus.InkAbnormalError -> SelphyDeviceStatus.INK_ABNORMAL
        CanonPrintDevice.DeviceStatus.UnknownInkCassetteError -> SelphyDeviceStatus.UNKNOWN_INK
        CanonPrintDevice.DeviceStatus.UnknownTrayError -> SelphyDeviceStatus.UNKNOWN_TRAY
        CanonPrintDevice.DeviceStatus.CmdError -> SelphyDeviceStatus.COMMAND_ERROR
        CanonPrintDevice.DeviceStatus.PrinterError -> SelphyDeviceStatus.PRINTER_ERROR
        CanonPrintDevice.DeviceStatus.FileError -> SelphyDeviceStatus.FILE_ERROR
        CanonPrintDevice.DeviceStatus.UsbCommunicationError -> SelphyDeviceStatus.USB_COMMUNICATION_ERROR
        CanonPrintDevice.DeviceStatus.LowBatteryError -> SelphyDeviceStatus.LOW_BATTERY
        CanonPrintDevice.DeviceStatus.ROMError -> SelphyDeviceStatus.ROM_ERROR
        CanonPrintDevice.DeviceStatus.Unknown -> SelphyDeviceStatus.UNKNOWN
        else -> SelphyDeviceStatus.UNKNOWN
    }

    /**
     * Merges the main status and the error status through the USB policy. A null input passes
     * UNKNOWN for both.
     */
    fun mappedStatus(status: CanonPrinterStatus?): SelphyDeviceStatus = SelphyConnectionPolicy.usbStatus(
        mapDeviceStatusEnum(status?.status),
        mapDeviceStatusEnum(status?.errorStatus)
    )

    /**
     * Returns null for states that are not printing, so callers can tell that no phase applies.
     */
    fun printPhaseOf(status: CanonPrintDevice.DeviceStatus?): PrintPhase? = when (status) {
        CanonPrintDevice.DeviceStatus.Y_Print -> PrintPhase.YELLOW
        CanonPrintDevice.DeviceStatus.M_Print -> PrintPhase.MAGENTA
        CanonPrintDevice.DeviceStatus.C_Print -> PrintPhase.CYAN
        CanonPrintDevice.DeviceStatus.OP_Print -> PrintPhase.OVERCOAT
        CanonPrintDevice.DeviceStatus.Paperfeed -> PrintPhase.PAPER_FEED
        else -> null
    }

    /**
     * Map plus puts the right side last, so a caller's own "transport" entry is replaced by "usb".
     * runCatching keeps any logging or encoding failure from reaching the caller.
     */
    internal fun diag(event: String, fields: Map<String, String>, throwable: Throwable? = null) {
        runCatching { CrashLogger.logCanonDiag(event, Json.encodeToString(fields + ("transport" to "usb")), throwable) }
    }

    companion object {
        const val PLUGIN_ID = "canon_selphy_usb"
        private const val TAG = "CanonSelphyUsb"
        /**
         * Bounds each permission request made by connect and ensurePermission.
         */
        private const val USB_PERMISSION_TIMEOUT_MS = 15_000L
        /**
         * Pause between pollStatus rounds, added after each capability query.
         */
        private const val STATUS_POLL_INTERVAL_MS = 3_000L
        /**
         * Bounds each single status query, the fetchCandidates fallback and the initial listing
         * wait in attachedPrinterEvents (a separate 5000 literal there).
         */
        private const val STATUS_CALLBACK_TIMEOUT_MS = 5_000L
        /**
         * Gap before the one retry in queryStatusWithRetry.
         */
        private const val STATUS_RETRY_DELAY_MS = 600L
    }
}
