/*
 * Connects the app's printer-plugin interface to Canon SELPHY printers on Wi-Fi through the SDK's
 * CanonPrintDevice handles. resolveDevice turns a detected printer into a handle: it serves a
 * cached handle for up to ten minutes, or else runs a discovery pass under CanonDiscoveryArbiter
 * while it holds a Wi-Fi multicast lock. connect checks that the handle answers a status query
 * and, if it does not, forces discovery once more. getCapabilities and pollStatus turn SDK status
 * and cassette reports into domain types through mapDeviceStatusEnum and loadedPaper. Every status
 * query passes through one mutex with a five-second bound, so concurrent callers wait their turn.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.util.Log
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.AccessoryStatusInfo
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.domain.printer.DetectionEvent
import com.norvilor.photobooth.domain.printer.DeviceStatusInfo
import com.norvilor.photobooth.domain.printer.InkStatus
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
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrintDevice
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrinterAccessoryInfo
import jp.co.fenrovex.android.print.selphy.wifisdk.CanonPrinterStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Printer plugin for Canon SELPHY printers over Wi-Fi, using the Canon SELPHY Wi-Fi SDK.
 */
@Singleton
class CanonSelphyWifiPlugin @Inject constructor(
    @ApplicationContext internal val appContext: Context,
) : PrinterPlugin {

    /**
     * Holds a failed job's status name as the code and a localized message, as built by
     * describeFailure.
     */
    data class FailureDetail(val code: String, val message: String)

    /**
     * Same string as PLUGIN_ID in the companion object. pollStatus passes it into the
     * DetectedPrinter that it builds.
     */
    override val pluginId: String = "canon_selphy_wifi"
    override val displayName: String = "Canon SELPHY (WiFi)"
    override val connectionType: ConnectionType = ConnectionType.WIFI

    @Volatile internal var activeDiscoveryJob: Job? = null
    /**
     * Cached SDK handles keyed by printer id. A handle is served only while its timestamp in
     * discoveredAt is within DEVICE_CACHE_TTL_MS.
     */
    private val discoveredDevices = ConcurrentHashMap<String, CanonPrintDevice>()
    private val discoveredAt = ConcurrentHashMap<String, Long>()
    /**
     * Guards queryStatus, so at most one awaitStatus call is outstanding across all devices this
     * singleton serves.
     */
    private val statusQueryMutex = Mutex()

    /**
     * channelFlow lets runDetection send events from coroutines it launches concurrently, and
     * flowOn moves that work onto the IO dispatcher.
     */
    override fun startDetection(context: Context): Flow<DetectionEvent> = channelFlow { runDetection(this, context) }.flowOn(Dispatchers.IO)

    /**
     * Cancels any running discovery job and clears the reference. With no job it does nothing.
     */
    override fun stopDetection() { activeDiscoveryJob?.cancel(); activeDiscoveryJob = null }

    /**
     * The lock is not reference-counted, so a single release frees it however many times acquire
     * ran. Any failure, such as a missing Wi-Fi service or a SecurityException, returns null, and
     * discovery goes on without the lock.
     */
    internal fun acquireMulticastLock(context: Context): WifiManager.MulticastLock? = runCatching {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val lock = wm?.createMulticastLock("ourbooth_canon_mdns")
        lock?.apply { setReferenceCounted(false); acquire() }
    }.getOrNull()

    /**
     * Adds transport=wifi to every event. The right-hand pair wins in a Map plus, so it overrides
     * any caller "transport" key. The fields are encoded as a JSON object of strings, and
     * runCatching keeps a logging failure away from the caller.
     */
    internal fun diag(event: String, fields: Map<String, String>, ex: Throwable? = null) {
        runCatching {
            CrashLogger.logCanonDiag(event, Json.encodeToString(
                MapSerializer(String.serializer(), String.serializer()),
                fields + ("transport" to "wifi"),
            ), ex)
        }
    }

    override suspend fun connect(context: Context, printer: DetectedPrinter): Result<PrinterConnection> = withContext(Dispatchers.IO) {
        // CancellationException is rethrown before the generic catch, so a cancelled caller is not
        // turned into a failure Result.
        try {
            var device = resolveDevice(context, printer)
            // A missing handle counts as unreachable. Example: a stale cached handle fails here,
            // the forced rediscovery finds a new handle, and if that one answers the connect
            // succeeds.
            var reachable = device?.let { verifyReachable(it) } ?: false
            if (device != null && !reachable) {
                diag("connect_stale_handle", mapOf(
                    "printer" to printer.name,
                    "ip" to device.printerIpAddress.orEmpty(),
                    "action" to "rediscovering"))
                invalidateDevice(printer.id)
                device = resolveDevice(context, printer, forceRefresh = true)
                reachable = device?.let { verifyReachable(it) } ?: false
            }
            if (device != null && reachable) {
                Result.success(PrinterConnection(printer.id, pluginId, true, device))
            } else {
                // On either failure the cache entry is removed, so the next attempt starts with
                // discovery rather than the same handle.
                invalidateDevice(printer.id)
                diag("connect_failed", mapOf(
                    "printer" to printer.name,
                    "ip" to printer.connectionDetail,
                    "error" to if (device == null) "device_not_found" else "device_unreachable"))
                // The message depends on the cause: no handle was found, or a handle was found but
                // gave no usable status response.
                val msg = if (device == null) context.getString(R.string.canon_wifi_missing)
                else context.getString(R.string.canon_status_unreachable, "Wi-Fi")
                Result.failure(Exception(msg))
            }
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            Log.e(TAG, "Connect error", e)
            diag("connect_failed", mapOf("printer" to printer.name, "ip" to printer.connectionDetail), e)
            Result.failure(Exception(context.getString(R.string.canon_connection_failed), e))
        }
    }

    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri, options: PrintJobOptions): Flow<PrintProgress> =
        printInternal(context, connection, imageUri, options, copies = 1)

    override fun printCopies(context: Context, connection: PrinterConnection, imageUri: Uri, options: PrintJobOptions, copies: Int): Flow<PrintProgress> =
        printInternal(context, connection, imageUri, options, copies.coerceIn(1, 99))

    override fun print(context: Context, connection: PrinterConnection, imageUri: Uri): Flow<PrintProgress> =
        print(context, connection, imageUri, PrintJobOptions())

    private fun printInternal(context: Context, connection: PrinterConnection, imageUri: Uri, options: PrintJobOptions, copies: Int): Flow<PrintProgress> =
        channelFlow { runPrintJob(connection, context, copies, options, imageUri) }.flowOn(Dispatchers.IO)

    private suspend fun ProducerScope<PrintProgress>.runPrintJob(
        connection: PrinterConnection, context: Context, copies: Int, options: PrintJobOptions, imageUri: Uri,
    ) = printOnDevice(this, connection, context, copies, options, imageUri)

    /**
     * Returns null only when no handle resolves or an exception is thrown. A printer that does not
     * answer still yields capabilities, with UNKNOWN status, UNKNOWN ink and paper, and no loaded
     * size.
     */
    override suspend fun getCapabilities(context: Context, printer: DetectedPrinter): PrinterCapabilities? = withContext(Dispatchers.IO) {
        try {
            val device = resolveDevice(context, printer) ?: return@withContext null
            val devStatus = queryStatus(device)
            val statusEnum = mapDeviceStatusEnum(devStatus?.status)
            // The unresponsive device is still reported, but its cache entry is dropped so that
            // the next call rediscovers it. The same condition sets the last AccessoryStatusInfo
            // argument below.
            if (!SelphyConnectionPolicy.hasDeviceResponse(statusEnum)) {
                invalidateDevice(printer.id)
                diag("capabilities_status_unavailable", mapOf(
                    "printer" to (device.printerName ?: ""),
                    "ip" to (device.printerIpAddress ?: ""),
                    "timeout_ms" to STATUS_CALLBACK_TIMEOUT_MS.toString()))
            }
            // Both are null when the status query timed out, which sends ink and paper to UNKNOWN
            // below.
            val cassettes = devStatus?.accessoryInfo
            val deviceStatus = devStatus?.status

            val inkStatus = when (cassettes?.inkCassetteStatus) {
                CanonPrinterAccessoryInfo.InkCassetteStatus.Post -> InkStatus.POST
                CanonPrinterAccessoryInfo.InkCassetteStatus.L -> InkStatus.L
                CanonPrinterAccessoryInfo.InkCassetteStatus.Card -> InkStatus.CARD
                CanonPrinterAccessoryInfo.InkCassetteStatus.None -> InkStatus.NONE
                CanonPrinterAccessoryInfo.InkCassetteStatus.NotSupported -> InkStatus.NOT_SUPPORTED
                else -> InkStatus.UNKNOWN
            }
            val paperStatus = when (cassettes?.paperCassetteStatus) {
                CanonPrinterAccessoryInfo.PaperCassetteStatus.Post -> PaperStatus.POST
                CanonPrinterAccessoryInfo.PaperCassetteStatus.L -> PaperStatus.L
                CanonPrinterAccessoryInfo.PaperCassetteStatus.Card -> PaperStatus.CARD
                CanonPrinterAccessoryInfo.PaperCassetteStatus.None -> PaperStatus.NONE
                CanonPrinterAccessoryInfo.PaperCassetteStatus.NotSupported -> PaperStatus.NOT_SUPPORTED
                else -> PaperStatus.UNKNOWN
            }
            // Power is never read from the device status here, so every result reports
            // NOT_REPORTED.
            val powerStatus = PowerSourceStatus.NOT_REPORTED

            // A size is marked loaded only when the paper cassette matches it: Post marks
            // PHOTO_4R, L marks PHOTO_L and Card marks BUSINESS_CARD. An empty or unrecognized
            // cassette marks none.
            val supportedSizes = listOf(
                CanonicalPaperSize.PHOTO_4R.toOption(1184, 1752, paperStatus == PaperStatus.POST),
                CanonicalPaperSize.PHOTO_L.toOption(1054, 1409, paperStatus == PaperStatus.L),
                CanonicalPaperSize.BUSINESS_CARD.toOption(1018, 640, paperStatus == PaperStatus.CARD),
            )
            // The first two numbers of each entry equal the pixel sizes in supportedSizes and
            // getTargetJpegSize, so all three places must change together.
            val resolutions = mapOf(
                "PHOTO_4R" to PrintResolution("PHOTO_4R", 1184, 1752, 39, 58, 1145, 1694),
                "PHOTO_L" to PrintResolution("PHOTO_L", 1054, 1409, 45, 60, 1009, 1349),
                "BUSINESS_CARD" to PrintResolution("BUSINESS_CARD", 1018, 640, 32, 20, 986, 620),
            )
            // The default size is the first loaded option, which is null when no cassette is
            // recognized. A blank name falls back to the plugin label, and "Booth" becomes "Booth
            // (WiFi)". An error label is attached only when the mapped status is an error.
            PrinterCapabilities(
                device.printerName?.takeIf { it.isNotBlank() }?.let { "$it (WiFi)" } ?: "Canon SELPHY (WiFi)",
                ConnectionType.WIFI,
                supportedSizes,
                supportedSizes.firstOrNull { it.isCurrentlyLoaded },
                true, 99,
                true, true,
                DeviceStatusInfo(statusEnum, if (statusEnum.isError) CanonSelphyMessages.statusLabel(context, statusEnum) else null,
                    deviceStatus == CanonPrintDevice.DeviceStatus.Printing, PrintPhase.NONE),
                AccessoryStatusInfo(inkStatus, paperStatus, powerStatus, !SelphyConnectionPolicy.hasDeviceResponse(statusEnum)),
                resolutions,
                listOf("JPEG"),
            )
        } catch (e: Exception) {
            // Any exception from resolving, querying or mapping is logged and reported as null
            // capabilities.
            Log.e(TAG, "Failed to get capabilities", e); null
        }
    }

    override suspend fun getStatus(connection: PrinterConnection): PrinterStatus =
        withContext(Dispatchers.IO) { fetchPrinterStatus(connection) }

    /**
     * Each tick runs the whole getCapabilities path, which includes the cache check and possibly a
     * discovery pass, and then waits 2000 ms. A null result is emitted as a default
     * DeviceStatusInfo rather than skipped. The loop ends only when the collector cancels.
     */
    override fun pollStatus(context: Context, connection: PrinterConnection): Flow<DeviceStatusInfo> = flow {
        while (true) {
            // Only the id comes from the connection, so cache lookup and hash matching depend on
            // it. The name is empty.
            emit(getCapabilities(context, DetectedPrinter(connection.printerId, "", pluginId, connectionType, "WIFI"))?.deviceStatus ?: DeviceStatusInfo())
            delay(2000)
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun resolveDevice(context: Context, printer: DetectedPrinter, forceRefresh: Boolean = false): CanonPrintDevice? {
        // A fresh cached handle returns at once. Otherwise the old entry is dropped, and any
        // running detection job is cancelled and waited for before this pass starts.
        if (!forceRefresh && isCacheFresh(printer.id)) discoveredDevices[printer.id]?.let { return it }
        invalidateDevice(printer.id)
        activeDiscoveryJob?.cancelAndJoin()
        // The lock is held for the whole arbiter call and released in finally, so it is freed on
        // success, on failure and on cancellation.
        val mcastLock = acquireMulticastLock(context)
        val lease = try {
            // resolveDeviceLease runs only if the arbiter grants the "resolve" slot. The lease it
            // returns has one of the three outcomes handled below.
            CanonDiscoveryArbiter.withDiscovery("resolve", 10_000L) {
                resolveDeviceLease(context, printer)
            }
        } finally { if (mcastLock?.isHeld == true) mcastLock.release() }
        // Only a Completed lease yields a handle. The other two outcomes are logged and give null,
        // which connect reports as device_not_found.
        return when (lease) {
            is CanonDiscoveryArbiter.Lease.Completed -> lease.value
            is CanonDiscoveryArbiter.Lease.NotAcquired -> {
                diag("resolve_slot_unavailable", mapOf(
                    "printer" to printer.name,
                    "holder" to (lease.holder ?: "unknown")))
                null
            }
            CanonDiscoveryArbiter.Lease.Expired -> {
                diag("resolve_slot_expired", mapOf(
                    "printer" to printer.name,
                    "window_ms" to RESOLVE_WINDOW_MS.toString(),
                ))
                null
            }
        }
    }

    /**
     * True only when a bounded status query returns a state that SelphyConnectionPolicy counts as
     * a device response. A timeout first maps to UNKNOWN.
     */
    private suspend fun verifyReachable(device: CanonPrintDevice): Boolean =
        SelphyConnectionPolicy.hasDeviceResponse(mapDeviceStatusEnum(queryStatus(device)?.status))

    // Status queries are serialized and bounded; a timed-out query yields null.
    internal suspend fun queryStatus(device: CanonPrintDevice): CanonPrinterStatus? =
        statusQueryMutex.withLock {
            // On timeout, withTimeoutOrNull cancels awaitStatus and returns null, and withLock
            // releases the mutex. A silent printer therefore holds up the next queued query by
            // about 5000 ms at most.
            withTimeoutOrNull(STATUS_CALLBACK_TIMEOUT_MS) { device.awaitStatus() }
        }

    internal suspend fun describeFailure(
        context: Context,
        device: CanonPrintDevice,
        lastPrinterState: AtomicReference<SelphyDeviceStatus>,
    ): FailureDetail {
        // This is a fresh query taken after the failure. If it times out, the current state is
        // UNKNOWN and the policy works from the last state seen during the job.
        val current = mapDeviceStatusEnum(queryStatus(device)?.status)
        val status = SelphyConnectionPolicy.failedJobStatus(lastPrinterState.get(), current)
        return FailureDetail(status.name, CanonSelphyMessages.failedJobMessage(context, status))
    }

    /**
     * Uses the same pixel sizes as the capability options. Any other paper size throws
     * IllegalStateException, so callers must have resolved a SELPHY cassette first.
     */
    internal fun getTargetJpegSize(paper: CanonicalPaperSize): Pair<Int, Int> = when (paper) {
        CanonicalPaperSize.PHOTO_4R -> 1184 to 1752
        CanonicalPaperSize.PHOTO_L -> 1054 to 1409
        CanonicalPaperSize.BUSINESS_CARD -> 1018 to 640
        else -> error("SELPHY preflight must resolve a supported cassette")
    }

    /**
     * A non-blank device hash must equal the printer id or the hash stored in extraInfo; otherwise
     * a non-blank MAC must equal the stored one. Blank values never match. Example: with id "abc"
     * and device hash "abc", the result is true whatever the MAC is.
     */
    internal fun matches(found: CanonPrintDevice, printer: DetectedPrinter): Boolean {
        val mac = printer.extraInfo["mac"] ?: ""
        val hash = printer.extraInfo["hash"] ?: ""
        val deviceHash = found.deviceHash ?: ""
        val deviceMac = found.printerMacAddress ?: ""
        if (deviceHash.isNotBlank() && (deviceHash == printer.id || deviceHash == hash)) return true
        return deviceMac.isNotBlank() && deviceMac == mac
    }

    // Falls back to a name match only when exactly one candidate was seen and it reports neither hash nor MAC.
    internal fun lastResortMatch(seen: List<CanonPrintDevice>, printer: DetectedPrinter): CanonPrintDevice? {
        // Copies the list while holding its own monitor, so a writer that also synchronizes on the
        // list cannot change it during the checks.
        val snapshot = synchronized(seen) { seen.toList() }
        // singleOrNull gives null for zero or several candidates, so two unidentified devices with
        // the same name are never picked.
        val device = snapshot.singleOrNull() ?: return null
        if (!device.deviceHash.isNullOrBlank() || !device.printerMacAddress.isNullOrBlank()) return null
        if (!device.printerName.equals(printer.name, ignoreCase = true)) return null
        diag("resolve_matched_by_name_only", mapOf(
            "printer" to printer.name,
            "ip" to (device.printerIpAddress ?: ""),
            "reason" to "no_hash_or_mac_single_candidate"))
        // A name-only match is cached like any other, so later calls within the TTL skip discovery
        // for this printer.
        rememberDevice(printer.id, device)
        return device
    }

    /**
     * Writes both maps under the same key. isCacheFresh reads only the timestamp, and
     * discoveredDevices supplies the handle.
     */
    internal fun rememberDevice(key: String, device: CanonPrintDevice) {
        discoveredDevices[key] = device
        discoveredAt[key] = System.currentTimeMillis()
    }

    internal fun invalidateDevice(key: String) {
        discoveredDevices.remove(key)
        discoveredAt.remove(key)
    }

    private fun isCacheFresh(key: String): Boolean {
        // A missing timestamp means not fresh. Example: a handle remembered 600000 ms ago is still
        // fresh, but at 600001 ms it is not.
        val at = discoveredAt[key] ?: return false
        return System.currentTimeMillis() - at <= DEVICE_CACHE_TTL_MS
    }

    /**
     * Any SDK state not listed, including null from a timed-out query, maps to UNKNOWN.
     */
    internal fun mapDeviceStatusEnum(status: CanonPrintDevice.DeviceStatus?): SelphyDeviceStatus = when (status) {
        CanonPrintDevice.DeviceStatus.Idle                       -> SelphyDeviceStatus.IDLE
        CanonPrintDevice.DeviceStatus.Printing                  -> SelphyDeviceStatus.PRINTING
        CanonPrintDevice.DeviceStatus.Busy                       -> SelphyDeviceStatus.BUSY
        CanonPrintDevice.DeviceStatus.Disconnected               -> SelphyDeviceStatus.DISCONNECTED
        CanonPrintDevice.DeviceStatus.DecodeError                -> SelphyDeviceStatus.DECODE_ERROR
        CanonPrintDevice.DeviceStatus.GeneralError               -> SelphyDeviceStatus.GENERAL_ERROR
        CanonPrintDevice.DeviceStatus.IncorrectPairError         -> SelphyDeviceStatus.INCORRECT_PAIR_ERROR
        CanonPrintDevice.DeviceStatus.PaperEndError              -> SelphyDeviceStatus.PAPER_END
        CanonPrintDevice.DeviceStatus.PaperAbnormalError         -> SelphyDeviceStatus.PAPER_ABNORMAL
        CanonPrintDevice.DeviceStatus.PaperJamError              -> SelphyDeviceStatus.PAPER_JAM
        CanonPrintDevice.DeviceStatus.UnknownInkCassetteError    -> SelphyDeviceStatus.UNKNOWN_INK
        CanonPrintDevice.DeviceStatus.NoTrayError                -> SelphyDeviceStatus.NO_TRAY
        CanonPrintDevice.DeviceStatus.DifferentTrayError         -> SelphyDeviceStatus.DIFFERENT_TRAY
        CanonPrintDevice.DeviceStatus.InkEndError                -> SelphyDeviceStatus.INK_END
        CanonPrintDevice.DeviceStatus.NoInkCassetteError         -> SelphyDeviceStatus.NO_INK_CASSETTE
        CanonPrintDevice.DeviceStatus.DifferentInkCassetteError  -> SelphyDeviceStatus.DIFFERENT_INK_CASSETTE
        CanonPrintDevice.DeviceStatus.NoTrayAndInkCassetteError         -> SelphyDeviceStatus.NO_TRAY_AND_INK
        CanonPrintDevice.DeviceStatus.DifferentTrayAndInkCassetteError -> SelphyDeviceStatus.DIFFERENT_TRAY_AND_INK
        CanonPrintDevice.DeviceStatus.InkAbnormalError           -> SelphyDeviceStatus.INK_ABNORMAL
        CanonPrintDevice.DeviceStatus.CmdError                   -> SelphyDeviceStatus.COMMAND_ERROR
        CanonPrintDevice.DeviceStatus.FileError                  -> SelphyDeviceStatus.FILE_ERROR
        CanonPrintDevice.DeviceStatus.LowBatteryError            -> SelphyDeviceStatus.LOW_BATTERY
        CanonPrintDevice.DeviceStatus.UnknownTrayError           -> SelphyDeviceStatus.UNKNOWN_TRAY
        else -> SelphyDeviceStatus.UNKNOWN
    }

    /**
     * Only the three cassette types map to a size. None, NotSupported, an unknown value or a
     * missing status give null, matching the loaded flags in getCapabilities.
     */
    internal fun loadedPaper(status: CanonPrinterStatus?): CanonicalPaperSize? = when (status?.accessoryInfo?.paperCassetteStatus) {
        CanonPrinterAccessoryInfo.PaperCassetteStatus.Post -> CanonicalPaperSize.PHOTO_4R
        CanonPrinterAccessoryInfo.PaperCassetteStatus.L -> CanonicalPaperSize.PHOTO_L
        CanonPrinterAccessoryInfo.PaperCassetteStatus.Card -> CanonicalPaperSize.BUSINESS_CARD
        else -> null
    }

    companion object {
        /**
         * 600000 ms is ten minutes, the limit isCacheFresh checks.
         */
        private const val DEVICE_CACHE_TTL_MS = 600_000L
        const val PLUGIN_ID = "canon_selphy_wifi"
        private const val RESOLVE_WINDOW_MS = 8_000L
        private const val SCAN_HOLD_MAX_MS = 30_000L
        /**
         * The bound on each awaitStatus call in queryStatus. getCapabilities also reports it in
         * its diagnostics.
         */
        private const val STATUS_CALLBACK_TIMEOUT_MS = 5_000L
        private const val TAG = "CanonSelphyWifi"
    }
}
