/*
 * Finds thermal printer candidates among bonded Bluetooth Classic devices and attached USB
 * devices, and turns a saved USB identity back into a live device. The Bluetooth paths check
 * permission, then adapter presence, then enabled state, and stop at the first failure with an
 * empty list and a user-facing notice. USB scanning prefers known vendor IDs and falls back to
 * devices that UsbThermalTransport reports as having a printer interface. Both USB lists are
 * sorted by ThermalUsbIdentity.instanceKey of the device name. The object holds no mutable state,
 * and each call queries the system services afresh.
 */
package com.norvilor.photobooth.data.printer.thermal

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import unnamed.UsbBlocklist
import unnamed.fromUsbDevice

/**
 * Discovery printer thermal:
 * - Bluetooth: daftar bonded, filter class 1536 (imaging) / nama mengandung
 *   petunjuk printer (`printer|pos|58|80|escpos` dll).
 * - USB: VID brand yang dikenal (Xprinter/Aimo/Bixolon/HPRT/...); jika tak ada,
 *   fallback ke perangkat yang punya interface printer.
 */
object ThermalDeviceScanner {

    /**
     * The name is kept separately because BluetoothDevice.name can be null; the scan puts a
     * fallback label in its place.
     */
    data class BtCandidate(val device: BluetoothDevice, val name: String, val address: String)
    /**
     * hasPermission is read once from UsbManager.hasPermission at scan time and is not refreshed
     * later.
     */
    data class UsbCandidate(val device: UsbDevice, val brand: String, val hasPermission: Boolean)
    sealed interface UsbDeviceLookupResult {
        data class Found(val device: UsbDevice) : UsbDeviceLookupResult
        data object NotFound : UsbDeviceLookupResult
        data class Ambiguous(val matchCount: Int) : UsbDeviceLookupResult
    }

    /**
     * notice stays null on the success path; every failure path pairs it with an empty candidates
     * list.
     */
    data class BluetoothScanResult(
        val candidates: List<BtCandidate>,
        val notice: String? = null,
    )

    /**
     * Keys are decimal USB vendor IDs and only the vendor is checked, so any product ID from a
     * listed vendor qualifies. Several IDs share one brand label.
     */
    private val KNOWN_VENDOR_BRANDS = mapOf(
        8137 to "Xprinter",
        1155 to "Xprinter",
        19267 to "Xprinter",
        1046 to "Aimo",
        8711 to "Aimo",
        1171 to "Aimo",
        5380 to "Bixolon",
        10032 to "HPRT",
        1317 to "Generic POS",
        3540 to "Custom SPA",
        8401 to "QSPrinter",
        4070 to "Generic Thermal",
        10473 to "Generic Thermal",
    )

    /**
     * containsMatchIn accepts any substring hit, so "POS58" matches on "pos" or "58", and "MTP-II"
     * matches on "mtp".
     */
    private val BT_NAME_HINTS = Regex(
        "printer|print|pos|escpos|esc/pos|58|80|d520|aimo|iware|xp-|rpp|mtp|blueprint|panda|eppos|zjiang|goojprt",
        RegexOption.IGNORE_CASE,
    )

    /** True jika izin BLUETOOTH_CONNECT sudah diberikan (selalu true di API < 31). */
    fun hasBluetoothPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Daftar printer Bluetooth Classic yang sudah dipasangkan (bonded), difilter
     * class imaging (1536) atau nama mengandung petunjuk printer. Butuh
     * `BLUETOOTH_CONNECT` runtime di API 31+.
     */
    fun scanBluetooth(context: Context): BluetoothScanResult {
        // Checked before touching the adapter; the try/catch below still covers a
        // SecurityException raised by bondedDevices.
        if (!hasBluetoothPermission(context)) {
            return BluetoothScanResult(
                candidates = emptyList(),
                notice = "Izin Bluetooth diperlukan untuk melihat printer Bluetooth Classic yang sudah dipasangkan.",
            )
        }
        // The adapter is null when the device has no Bluetooth hardware.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            ?: return BluetoothScanResult(
                candidates = emptyList(),
                notice = "Bluetooth tidak tersedia di perangkat Android ini.",
            )
        if (!adapter.isEnabled) {
            return BluetoothScanResult(
                candidates = emptyList(),
                notice = "Bluetooth sedang mati; aktifkan untuk memindai printer Bluetooth Classic yang sudah dipasangkan.",
            )
        }
        return try {
            // LE-only devices are dropped, so classic, dual and unknown types pass. A device
            // passes on either the IMAGING major class or a name hint, and sorting by address
            // keeps the order stable between scans.
            val bonded = adapter.bondedDevices ?: emptySet()
            BluetoothScanResult(
                candidates = bonded
                    .filter { d ->
                        d.type != BluetoothDevice.DEVICE_TYPE_LE &&
                            (
                                d.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING ||
                                    BT_NAME_HINTS.containsMatchIn(d.name ?: "")
                                )
                    }
                    .map { BtCandidate(it, it.name ?: "Printer Bluetooth Classic", it.address) }
                    .sortedBy { it.address },
            )
        } catch (e: SecurityException) {
            // Gives the same empty-with-notice shape as the earlier guards, so callers handle only
            // one result type.
            BluetoothScanResult(
                candidates = emptyList(),
                notice = "Akses perangkat Bluetooth ditolak sistem; periksa izin Bluetooth lalu pindai ulang.",
            )
        }
    }

    /**
     * Daftar printer USB thermal: VID brand yang dikenal dulu; jika tak ada, fallback
     * ke perangkat dengan interface printer. Tidak meminta izin runtime; status izin
     * tersedia lewat [UsbCandidate.hasPermission].
     */
    fun scanUsb(context: Context): List<UsbCandidate> {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val all = manager.deviceList.values.toList()
        val byVidPidWhitelist = all
            .mapNotNull { device ->
                val whitelisted = UsbBlocklist.isBlocked(device.fromUsbDevice())
                if (whitelisted || UsbThermalTransport.looksLikeCameraOrInput(device)) return@mapNotNull null
                KNOWN_VENDOR_BRANDS[device.vendorId]?.let { brand ->
                    UsbCandidate(device, brand, manager.hasPermission(device))
                }
            }
            .sortedBy { ThermalUsbIdentity.instanceKey(it.device.deviceName) }
        // The fallback runs only when no vendor match survived. It relies on findPrinterInterface
        // alone and does not apply the blocklist or the camera/input check.
        if (byVidPidWhitelist.isNotEmpty()) return byVidPidWhitelist

        // Fallback: perangkat yang punya interface printer.
        return all
            .filter { UsbThermalTransport.findPrinterInterface(it) != null }
            .map { UsbCandidate(it, "Generic", manager.hasPermission(it)) }
            .sortedBy { ThermalUsbIdentity.instanceKey(it.device.deviceName) }
    }

    /**
     * Returns null when permission is missing, there is no adapter, a SecurityException is thrown,
     * or nothing matches. It does not check isEnabled, and it matches the address
     * case-insensitively while skipping LE-only devices, as the scan does.
     */
    fun bondedDeviceByAddress(context: Context, address: String): BluetoothDevice? {
        if (!hasBluetoothPermission(context)) return null
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            ?: return null
        return try {
            (adapter.bondedDevices ?: emptySet()).firstOrNull {
                it.type != BluetoothDevice.DEVICE_TYPE_LE && it.address.equals(address, ignoreCase = true)
            }
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * The records are built in the same order as devices, so resolution.index of a Found result
     * indexes devices directly; the two lists must stay aligned.
     */
    fun resolveUsbDevice(context: Context, vendorId: Int, productId: Int, instanceKey: String?): UsbDeviceLookupResult {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val devices = manager.deviceList.values.toList()
        return when (val resolution = ThermalUsbIdentity.resolve(
            records = devices.map { device -> ThermalUsbIdentityRecord(device.vendorId, device.productId, device.deviceName) },
            vendorId = vendorId,
            productId = productId,
            requestedInstanceKey = instanceKey,
        )) {
            is ThermalUsbIdentityResolution.Found -> UsbDeviceLookupResult.Found(devices[resolution.index])
            // NotFound is an object, so it is matched by value rather than with is.
            ThermalUsbIdentityResolution.NotFound -> UsbDeviceLookupResult.NotFound
            is ThermalUsbIdentityResolution.Ambiguous -> UsbDeviceLookupResult.Ambiguous(resolution.matchCount)
        }
    }
}
