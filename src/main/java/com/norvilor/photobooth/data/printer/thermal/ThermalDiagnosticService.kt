/*
 * Builds a diagnostic report for a detected thermal printer. The report holds a snapshot of the
 * phone's build and memory, a description of the printer's USB or Bluetooth endpoint, and four
 * realtime status probes. collect picks the USB or Bluetooth path by connection type. Each path
 * checks ids, permission, adapter state or bonding in turn, and returns early with four
 * Unavailable probes naming the first check that failed. Only once a transport opens are statuses
 * 1 to 4 queried over it, and `use` closes it afterward; labels pass through
 * ThermalDiagnosticSanitizer before entering the report.
 */
package com.norvilor.photobooth.data.printer.thermal

import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import unnamed.as2

/**
 * Singleton holding only the application context, which it uses to reach system services and to
 * open transports.
 */
@Singleton
class ThermalDiagnosticService @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Returns a report whose statusProbes list has four entries on every path; image and print are
     * passed through unchanged and default to default-constructed diagnostics.
     */
    suspend fun collect(
        printer: DetectedPrinter,
        image: ThermalImageDiagnostic = ThermalImageDiagnostic(),
        print: ThermalPrintDiagnostic = ThermalPrintDiagnostic()
    ): ThermalDiagnosticReport = withContext(as2.b) {
        val device = collectDeviceSnapshot()
        // Any connection type other than USB or Bluetooth gets an Unsupported endpoint carrying
        // the enum name and UNSUPPORTED_ENDPOINT probes, without touching any hardware.
        val (endpoint, statuses) = when (printer.connectionType) {
            ConnectionType.USB -> collectUsb(printer)
            ConnectionType.BLUETOOTH -> collectBluetooth(printer)
            else -> ThermalDiagnosticEndpoint.Unsupported(printer.connectionType.name) to
                unavailableProbes(ThermalStatusUnavailableReason.UNSUPPORTED_ENDPOINT)
        }
        // printer.name goes to sanitizeLabel with "Thermal printer" as the fallback value.
        ThermalDiagnosticReport(
            device = device,
            printerName = ThermalDiagnosticSanitizer.sanitizeLabel(
                value = printer.name,
                fallback = "Thermal printer"
            ),
            endpoint = endpoint,
            statusProbes = statuses,
            image = image,
            print = print
        )
    }

    @Suppress("DEPRECATION")
    private fun collectDeviceSnapshot(): ThermalDiagnosticDevice {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills memoryInfo in place, so it must run before the fields below are
        // read.
        activityManager.getMemoryInfo(memoryInfo)
        // Each ABI label is capped at 32 characters via maxLength, and memory figures go through
        // bytesToMb, so they round down to whole mebibytes.
        return ThermalDiagnosticDevice(
            brand = ThermalDiagnosticSanitizer.sanitizeLabel(Build.BRAND),
            manufacturer = ThermalDiagnosticSanitizer.sanitizeLabel(Build.MANUFACTURER),
            model = ThermalDiagnosticSanitizer.sanitizeLabel(Build.MODEL),
            androidVersion = ThermalDiagnosticSanitizer.sanitizeLabel(Build.VERSION.RELEASE),
            sdkInt = Build.VERSION.SDK_INT,
            appVersionName = ThermalDiagnosticSanitizer.sanitizeLabel("3.0.7"),
            appVersionCode = 149L,
            supportedAbis = Build.SUPPORTED_ABIS.map { abi ->
                ThermalDiagnosticSanitizer.sanitizeLabel(abi, maxLength = 32)
            },
            availableMemoryMb = memoryInfo.availMem.bytesToMb(),
            totalMemoryMb = memoryInfo.totalMem.bytesToMb(),
            lowMemory = memoryInfo.lowMemory
        )
    }

    @Suppress("DEPRECATION")
    private suspend fun collectBluetooth(
        printer: DetectedPrinter
    ): Pair<ThermalDiagnosticEndpoint, List<ThermalStatusProbe>> {
        // btAddress may be absent; the first endpoint is built from it before any check and is
        // reused by every early return.
        val address = printer.extraInfo["btAddress"]
        // bondState UNKNOWN and sppAvailable null remain in the report whenever a check fails
        // before the device is found.
        val endpoint = ThermalDiagnosticEndpoint.Bluetooth(
            maskedAddress = ThermalDiagnosticSanitizer.maskBluetoothAddress(address),
            bondState = ThermalBluetoothBondState.UNKNOWN,
            sppUuid = SPP_UUID_TEXT,
            sppAvailable = null
        )
        // Permission is checked before the adapter is read, so a missing permission is reported as
        // such rather than as a disabled adapter.
        if (!ThermalDeviceScanner.hasBluetoothPermission(context)) {
            return endpoint to unavailableProbes(
                ThermalStatusUnavailableReason.BLUETOOTH_PERMISSION_MISSING
            )
        }
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = manager.adapter
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            return endpoint to unavailableProbes(
                ThermalStatusUnavailableReason.BLUETOOTH_DISABLED
            )
        }
        // A missing or blank address and an address with no bonded match both report NOT_BONDED.
        if (address.isNullOrBlank()) {
            return endpoint to unavailableProbes(ThermalStatusUnavailableReason.NOT_BONDED)
        }
        val device = ThermalDeviceScanner.bondedDeviceByAddress(context, address)
        if (device == null) {
            return endpoint to unavailableProbes(ThermalStatusUnavailableReason.NOT_BONDED)
        }
        val bondState = when (device.bondState) {
            BluetoothDevice.BOND_BONDED -> ThermalBluetoothBondState.BONDED
            BluetoothDevice.BOND_BONDING -> ThermalBluetoothBondState.BONDING
            BluetoothDevice.BOND_NONE -> ThermalBluetoothBondState.NOT_BONDED
            else -> ThermalBluetoothBondState.UNKNOWN
        }
        // runCatching turns a throw from uuids into null, and null uuids also give null, so
        // sppAvailable is true or false only when the UUID list was actually read.
        val sppAvailable = runCatching {
            device.uuids?.any { it.uuid == SPP_UUID }
        }.getOrNull()
        val resolvedEndpoint = endpoint.copy(
            bondState = bondState,
            sppAvailable = sppAvailable
        )
        // A device that is bonding or not bonded still reports its resolved bond state and SPP
        // result, but no probe is attempted.
        if (bondState != ThermalBluetoothBondState.BONDED) {
            return resolvedEndpoint to unavailableProbes(
                ThermalStatusUnavailableReason.NOT_BONDED
            )
        }
        // Cancellation is rethrown before the generic handlers so it is not recorded as a failed
        // transport. SecurityException maps to the permission reason, and any other exception,
        // from open or from a query, maps to TRANSPORT_OPEN_FAILED.
        return try {
            BluetoothThermalTransport.open(context, device).use { transport ->
                resolvedEndpoint to queryAllStatuses(transport)
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: SecurityException) {
            resolvedEndpoint to unavailableProbes(
                ThermalStatusUnavailableReason.BLUETOOTH_PERMISSION_MISSING
            )
        } catch (_: Exception) {
            resolvedEndpoint to unavailableProbes(
                ThermalStatusUnavailableReason.TRANSPORT_OPEN_FAILED
            )
        }
    }

    private suspend fun collectUsb(
        printer: DetectedPrinter
    ): Pair<ThermalDiagnosticEndpoint, List<ThermalStatusProbe>> {
        // Ids are parsed from extraInfo as decimal strings; a missing or non-numeric value becomes
        // null, which toUsbHex reports as "unknown".
        val vendorId = printer.extraInfo["vendorId"]?.toIntOrNull()
        val productId = printer.extraInfo["productId"]?.toIntOrNull()
        val endpoint = ThermalDiagnosticEndpoint.Usb(
            vendorId = vendorId.toUsbHex(),
            productId = productId.toUsbHex(),
            productName = ThermalDiagnosticSanitizer.sanitizeLabel(printer.name),
            attached = false,
            hasPermission = false,
            interfaceIndex = null,
            interfaces = emptyList()
        )
        // Without both ids there is nothing to look up, so the result is DEVICE_NOT_ATTACHED with
        // attached still false.
        if (vendorId == null || productId == null) {
            return endpoint to unavailableProbes(
                ThermalStatusUnavailableReason.DEVICE_NOT_ATTACHED
            )
        }
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val instanceKey = printer.extraInfo["usbInstanceKey"]
        val lookup = ThermalDeviceScanner.resolveUsbDevice(
            context = context,
            vendorId = vendorId,
            productId = productId,
            instanceKey = instanceKey
        )
        // Ambiguous marks the endpoint attached but stops before opening any device; NotFound
        // keeps attached false.
        val device = when (lookup) {
            is ThermalDeviceScanner.UsbDeviceLookupResult.Found -> lookup.device
            is ThermalDeviceScanner.UsbDeviceLookupResult.Ambiguous -> {
                return endpoint.copy(attached = true) to unavailableProbes(
                    ThermalStatusUnavailableReason.USB_IDENTITY_AMBIGUOUS
                )
            }
            ThermalDeviceScanner.UsbDeviceLookupResult.NotFound -> {
                return endpoint to unavailableProbes(
                    ThermalStatusUnavailableReason.DEVICE_NOT_ATTACHED
                )
            }
        }
        // First pass lists the interfaces with no selection, so every selected flag stays false
        // until a transport has chosen an interface.
        val interfaceDiagnostics = interfaceDiagnostics(device = device, selection = null)
        val hasPermission = usbManager.hasPermission(device)
        // productName prefers the device's own product name, sanitized with the printer's name as
        // fallback.
        val attachedEndpoint = endpoint.copy(
            productName = ThermalDiagnosticSanitizer.sanitizeLabel(
                value = device.productName,
                fallback = printer.name
            ),
            attached = true,
            hasPermission = hasPermission,
            interfaces = interfaceDiagnostics
        )
        if (!hasPermission) {
            return attachedEndpoint to unavailableProbes(
                ThermalStatusUnavailableReason.USB_PERMISSION_MISSING
            )
        }
        // Keeps the most detailed endpoint known so far, also for the failure results
        var detailedEndpoint = attachedEndpoint
        // use closes the transport after the block and on exceptions; detailedEndpoint is
        // reassigned inside it, so a failure during a status query still reports the chosen
        // interface.
        return try {
            UsbThermalTransport.open(usbManager, device).use { transport ->
                val selection = transport.selection
                detailedEndpoint = attachedEndpoint.copy(
                    interfaceIndex = selection.interfaceIndex,
                    interfaces = interfaceDiagnostics(device, selection)
                )
                // A selection with no status input endpoint cannot receive replies, so probes are
                // marked NO_INPUT_ENDPOINT instead of being sent.
                if (selection.statusInputEndpointAddress == null) {
                    detailedEndpoint to unavailableProbes(
                        ThermalStatusUnavailableReason.NO_INPUT_ENDPOINT
                    )
                } else {
                    detailedEndpoint to queryAllStatuses(transport)
                }
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: SecurityException) {
            detailedEndpoint to unavailableProbes(
                ThermalStatusUnavailableReason.USB_PERMISSION_MISSING
            )
        } catch (_: Exception) {
            detailedEndpoint to unavailableProbes(
                ThermalStatusUnavailableReason.TRANSPORT_OPEN_FAILED
            )
        }
    }

    private fun interfaceDiagnostics(
        device: UsbDevice,
        selection: ThermalUsbTransportSelection?
    ): List<ThermalUsbInterfaceDiagnostic> = buildList {
        for (index in 0 until device.interfaceCount) {
            val usbInterface = device.getInterface(index)
            // An interface counts as selected only if both its index and its id match the
            // selection; with a null selection none does.
            val selected = selection != null &&
                selection.interfaceIndex == index &&
                selection.interfaceId == usbInterface.id
            add(
                ThermalUsbInterfaceDiagnostic(
                    index = index,
                    id = usbInterface.id,
                    classCodeHex = usbInterface.interfaceClass.toByteHex(),
                    subclassCodeHex = usbInterface.interfaceSubclass.toByteHex(),
                    protocolCodeHex = usbInterface.interfaceProtocol.toByteHex(),
                    selectedForPrinting = selected,
                    endpoints = buildList {
                        for (endpointIndex in 0 until usbInterface.endpointCount) {
                            val endpoint = usbInterface.getEndpoint(endpointIndex)
                            // selectedAsOutput and selectedAsStatusInput can be true only inside
                            // the selected interface, and they compare raw endpoint addresses.
                            add(
                                ThermalUsbEndpointDiagnostic(
                                    addressHex = endpoint.address.toByteHex(),
                                    direction = when (endpoint.direction) {
                                        // Any direction other than USB_DIR_IN is labelled OUT.
                                        UsbConstants.USB_DIR_IN -> "IN"
                                        else -> "OUT"
                                    },
                                    transferType = when (endpoint.type) {
                                        UsbConstants.USB_ENDPOINT_XFER_BULK -> "bulk"
                                        UsbConstants.USB_ENDPOINT_XFER_INT -> "interrupt"
                                        UsbConstants.USB_ENDPOINT_XFER_CONTROL -> "control"
                                        UsbConstants.USB_ENDPOINT_XFER_ISOC -> "isochronous"
                                        else -> "unknown"
                                    },
                                    maxPacketSize = endpoint.maxPacketSize,
                                    selectedAsOutput = selected &&
                                        endpoint.address == selection?.outputEndpointAddress,
                                    selectedAsStatusInput = selected &&
                                        endpoint.address == selection?.statusInputEndpointAddress
                                )
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * Sends realtime status queries 1 through 4 one after another on the same transport; a null
     * response is recorded as Timeout, and any other response is wrapped in Response.
     */
    private suspend fun queryAllStatuses(
        transport: ThermalTransport
    ): List<ThermalStatusProbe> = (1..4).map { descriptor ->
        val response = transport.queryRealtimeStatus(descriptor)
        ThermalStatusProbe(
            query = descriptor,
            outcome = response?.let(ThermalStatusProbeOutcome::Response)
                ?: ThermalStatusProbeOutcome.Timeout
        )
    }

    /**
     * Produces the same four query numbers as queryAllStatuses, each Unavailable with one shared
     * reason, so every report lists queries 1 to 4.
     */
    private fun unavailableProbes(
        reason: ThermalStatusUnavailableReason
    ): List<ThermalStatusProbe> = (1..4).map { descriptor ->
        ThermalStatusProbe(
            query = descriptor,
            outcome = ThermalStatusProbeOutcome.Unavailable(reason)
        )
    }

    /**
     * Integer division by 1024 × 1024 rounds down: 3_221_225_472 bytes gives 3072, and 1_048_575
     * gives 0.
     */
    private fun Long.bytesToMb(): Long = this / 1_048_576L

    /**
     * Masks to the low 8 bits before formatting, so 0x81 gives "0x81" and -1 gives "0xFF";
     * Locale.ROOT keeps the digits ASCII.
     */
    private fun Int.toByteHex(): String = "0x%02X".format(Locale.ROOT, this and 0xFF)

    /**
     * Four uppercase hex digits, e.g. 1208 gives "0x04B8"; null gives "unknown".
     */
    private fun Int?.toUsbHex(): String = this?.let {
        "0x%04X".format(Locale.ROOT, it)
    } ?: "unknown"

    companion object {
        /**
         * Text form written into the Bluetooth endpoint of the report.
         */
        const val SPP_UUID_TEXT = "00001101-0000-1000-8000-00805f9b34fb"

        /**
         * Parsed once from the text form and compared against each UUID the bonded device
         * advertises.
         */
        private val SPP_UUID: UUID = UUID.fromString(SPP_UUID_TEXT)
    }
}
