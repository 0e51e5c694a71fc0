/*
 * Sends print data to a USB thermal printer and reads its realtime status, both by blocking
 * bulkTransfer calls on Dispatchers.IO. A transport can only be built through open, which rejects
 * blocklisted and USB-serial devices, ranks every OUT endpoint, opens one connection and claims
 * the first interface that accepts it. The claimed interface, OUT endpoint and optional bulk IN
 * endpoint are then shared by write, queryRealtimeStatus and close. close releases the interface
 * and closes the connection, after which the transport cannot be used again.
 */
package com.norvilor.photobooth.data.printer.thermal

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.IOException
import unnamed.UsbBlocklist
import unnamed.fromUsbDevice

/**
 * Transport printer thermal USB di atas interface yang sudah di-claim.
 * Memakai UsbDeviceConnection.bulkTransfer langsung (timeout blocking)
 * di Dispatchers.IO.
 */
class UsbThermalTransport private constructor(
    private val connection: UsbDeviceConnection,
    private val usbInterface: UsbInterface,
    private val endpoint: UsbEndpoint,
    private val inEndpoint: UsbEndpoint?,
    internal val selection: ThermalUsbTransportSelection,
) : ThermalTransport {

    /**
     * Splits data into chunks and advances only by the byte count that the transfer policy
     * confirms, so a short write resumes from the first byte not yet sent.
     */
    override suspend fun write(data: ByteArray) = withContext(Dispatchers.IO) {
        val maxPktRaw = endpoint.maxPacketSize
        // Bulk endpoints are always sent 4096-byte chunks, whatever their packet size; other types
        // use their packet size, floored at 1. For example, 10000 bytes over bulk go as 4096, 4096
        // and 1808.
        val maxPkt = if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK) 4096 else maxPktRaw.coerceAtLeast(1)
        var offset = 0
        var stalledAttempts = 0
        // An empty array skips the loop, so nothing is transferred and the call returns at once.
        while (offset < data.size) {
            // Checked before every chunk, so a cancelled job stops between transfers, though a
            // transfer already in progress can still block up to its 10-second timeout.
            currentCoroutineContext().ensureActive()
            val chunkSize = minOf(maxPkt, data.size - offset)
            // The raw return value n is handed to the policy unchanged; negative or zero results
            // are not special-cased here.
            val n = connection.bulkTransfer(endpoint, data, offset, chunkSize, WRITE_TIMEOUT_MS)
            // Advance moves the offset forward, Retry backs off and repeats the same chunk, and
            // Fail throws with the confirmed offset as bytesTransferred, so a caller can tell how
            // much reached the printer.
            when (val decision = UsbTransferPolicy.decide(chunkSize, n, stalledAttempts)) {
                is UsbTransferDecision.Advance -> {
                    // A partial but positive count is only logged; the loop continues from offset
                    // plus the confirmed bytes.
                    if (decision.bytes < chunkSize) {
                        Log.w(TAG, "USB short write: ${decision.bytes}/$chunkSize bytes at $offset/${data.size}; continuing from confirmed offset")
                    }
                    offset += decision.bytes
                    stalledAttempts = 0
                    // Jeda singkat antar chunk.
                    if (offset < data.size) delay(5)
                }
                is UsbTransferDecision.Retry -> {
                    // The stall count comes from the policy, so the policy alone decides when
                    // retrying turns into Fail.
                    stalledAttempts = decision.nextStalledAttempts
                    Log.w(TAG, "USB write made no progress (reported=$n) at $offset/${data.size}; retry $stalledAttempts/3")
                    // The backoff grows linearly with the stall count: 100 ms, then 200 ms, then
                    // 300 ms.
                    delay(100L * stalledAttempts)
                }
                is UsbTransferDecision.Fail -> throw ThermalUsbWriteException(
                    reason = decision.reason,
                    bytesTransferred = offset,
                    totalBytes = data.size,
                    requestedBytes = chunkSize,
                    reportedBytes = n,
                    stalledAttempts = decision.stalledAttempts,
                    message = "Transfer USB berhenti di byte $offset/${data.size} " +
                        "(requested=$chunkSize, reported=$n, attempts=${decision.stalledAttempts}, " +
                        "ep=0x%02X if#%d)".format(endpoint.address, usbInterface.id),
                )
            }
        }
    }

    /**
     * Baca status realtime DLE EOT: drain stale status dulu (read 0/timeout
     * pendek = endpoint kosong), baru kirim query & tunggu sampai 600ms.
     * Null bila tidak ada endpoint IN, drain mencapai batas, query gagal
     * terkirim, respons tidak diterima, atau read gagal.
     */
    override suspend fun queryRealtimeStatus(code: Int): Int? = withContext(Dispatchers.IO) {
        // Without a bulk IN endpoint no reply can be read, so null is returned before anything is
        // sent.
        val endpointIn = inEndpoint ?: return@withContext null
        try {
            // The scratch buffer holds exactly one packet and is reused for both the drain reads
            // and the reply reads.
            val maxPkt = endpointIn.maxPacketSize.coerceAtLeast(1)
            val scratch = ByteArray(maxPkt)
            val drainStartedMs = SystemClock.elapsedRealtime()
            var drainBytes = 0
            var drainReads = 0
            var drainBudgetExhausted = false
            // Clears old status bytes so that the reply read later belongs to this query. The loop
            // ends on an empty read, on an invalid count, or when the budget reports zero.
            while (true) {
                currentCoroutineContext().ensureActive()
                // A length of 0 is treated as the drain budget being used up; STATUS_DRAIN_LIMITS
                // caps the drain at 512 bytes, 8 reads and 160 ms.
                val maxReadBytes = nextDrainReadLength(
                    bufferSize = maxPkt,
                    drainedBytes = drainBytes,
                    completedReads = drainReads,
                    elapsedMs = SystemClock.elapsedRealtime() - drainStartedMs,
                    limits = STATUS_DRAIN_LIMITS,
                )
                if (maxReadBytes == 0) {
                    drainBudgetExhausted = true
                    break
                }
                // The short 20 ms timeout lets an idle endpoint end the drain quickly instead of
                // blocking.
                val n = connection.bulkTransfer(endpointIn, scratch, 0, maxReadBytes, 20)
                if (n <= 0) break // kosong (timeout pendek) → siap kirim
                // A count larger than requested cannot be trusted as a length, so draining stops
                // here without adding it to the total.
                if (n > maxReadBytes) {
                    Log.w(TAG, "Invalid stale-drain read count: $n > $maxReadBytes")
                    break
                }
                drainBytes += n
                drainReads++
            }
            if (drainBytes > 0) Log.d(TAG, "Drained $drainBytes stale status bytes in $drainReads reads")
            // If stale data keeps arriving, a reply read now could not be told apart from old
            // bytes, so no query is sent.
            if (drainBudgetExhausted) {
                Log.w(TAG, "Status drain reached safety limit; skip DLE EOT query")
                return@withContext null
            }

            // Kirim query DLE EOT code.
            val query = byteArrayOf(0x10, 0x04, code.toByte())
            // The query goes out on the same OUT endpoint as print data, with a shorter 500 ms
            // timeout than normal writes.
            val sent = connection.bulkTransfer(endpoint, query, 0, query.size, STATUS_WRITE_TIMEOUT_MS)
            // Covers both a failed write (negative) and a short one; in either case a full command
            // was not delivered.
            if (sent != query.size) {
                Log.w(TAG, "DLE EOT command short/failed write: $sent/${query.size}")
                return@withContext null
            }

            // Tunggu sampai STATUS_READ_TIMEOUT_MS, abaikan byte non-status.
            val deadline = SystemClock.elapsedRealtime() + STATUS_READ_TIMEOUT_MS
            // Reads until the 600 ms deadline, ignoring bytes that fail the status check.
            while (SystemClock.elapsedRealtime() < deadline) {
                currentCoroutineContext().ensureActive()
                // Coerced to at least 1 so the timeout passed below is never zero or negative when
                // the deadline is nearly reached.
                val remaining =
                    (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(1)
                // Each read waits at most 200 ms, so a silent printer costs about three reads
                // before null is returned.
                val rn = connection.bulkTransfer(
                    endpointIn, scratch, 0, maxPkt,
                    minOf(200L, remaining).toInt(),
                )
                // Zero and negative results are ignored and the loop simply polls again until the
                // deadline.
                if (rn > 0) {
                    // Bounds the scan to the scratch buffer even if the reported count is larger.
                    val limit = minOf(rn, scratch.size)
                    for (i in 0 until limit) {
                        val value = scratch[i].toInt() and 0xFF
                        if (ThermalStatus.isValidStatusByte(value)) {
                            return@withContext value
                        }
                    }
                }
            }
            // Reached when the deadline passes with no valid status byte.
            null
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being caught below and
            // turned into null.
            throw cancelled
        } catch (error: Exception) {
            // Any other exception thrown by the transfers becomes a null status, logged with its
            // message.
            Log.w(TAG, "DLE EOT query failed: ${error.message}")
            null
        }
    }

    /**
     * The connection is closed even if releasing the interface throws.
     */
    override fun close() {
        try {
            connection.releaseInterface(usbInterface)
        } catch (e: Exception) {
            Log.w(TAG, "releaseInterface failed", e)
        }
        connection.close()
    }

    /**
     * Holds the timeouts, limits and the factory and probing helpers that open relies on.
     */
    internal companion object {
        private const val TAG = "ThermalUsb"
        private const val STATUS_READ_TIMEOUT_MS = 600L
        private const val STATUS_WRITE_TIMEOUT_MS = 500
        private const val WRITE_TIMEOUT_MS = 10_000
        /**
         * Limits the stale-status drain; when any limit is hit, queryRealtimeStatus returns null
         * without sending a query.
         */
        private val STATUS_DRAIN_LIMITS = DrainLimits(
            maxBytes = 512,
            maxReads = 8,
            maxDurationMs = 160,
        )

        /**
         * Chip USB-serial populer yang dipakai modul thermal. Dikenali
         * (bukan diam-diam dianggap tidak ada printer) agar kegagalan koneksi
         * bisa dijelaskan akurat — varian ini belum punya jalur transport-nya.
         */
        private val SERIAL_BRIDGE_VIDS: Map<Int, String> = mapOf(
            0x1A86 to "CH340/CH341",   // QinHeng Electronics
            0x067B to "Prolific PL2303",
            0x10C4 to "SiLabs CP210x",
            0x0403 to "FTDI",
        )

        /** Ringkasan bentuk perangkat (VID/PID + cls/ep) untuk log. */
        fun describeUsbDevice(device: UsbDevice): String {
            // The result is used only for log lines and exception messages.
            val sb = StringBuilder("VID=0x%04X PID=0x%04X".format(device.vendorId, device.productId))
            device.productName?.let { sb.append(" '").append(it).append("'") }
            for (i in 0 until device.interfaceCount) {
                val intf = device.getInterface(i)
                sb.append(" if").append(i).append("[cls=%02X".format(intf.interfaceClass))
                for (j in 0 until intf.endpointCount) {
                    val ep = intf.getEndpoint(j)
                    // Any direction other than OUT is labelled IN.
                    val dir = if (ep.direction == UsbConstants.USB_DIR_OUT) "OUT" else "IN"
                    val type = when (ep.type) {
                        UsbConstants.USB_ENDPOINT_XFER_BULK -> "bulk"
                        UsbConstants.USB_ENDPOINT_XFER_INT -> "int"
                        UsbConstants.USB_ENDPOINT_XFER_ISOC -> "isoc"
                        else -> "ctrl"
                    }
                    sb.append(" ep 0x%02X=%s%s/%d".format(ep.address, type, dir, ep.maxPacketSize))
                }
                sb.append("]")
            }
            return sb.toString()
        }

        /**
         * True if any endpoint on the interface is both OUT and bulk.
         */
        private fun hasBulkOutEndpoint(intf: UsbInterface) = (0 until intf.endpointCount).any { i ->
            val ep = intf.getEndpoint(i)
            ep.direction == UsbConstants.USB_DIR_OUT &&
                ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK
        }

        /**
         * Kelas printer (7) diutamakan. Fallback vendor/CDC dengan bulk OUT
         * hanya bila perangkat tidak tampak seperti kamera/perangkat input.
         */
        fun findPrinterInterface(device: UsbDevice): UsbInterface? {
            // Blocklisted devices never yield an interface, even when they expose the printer
            // class.
            if (UsbBlocklist.isBlocked(device.fromUsbDevice())) return null
            for (i in 0 until device.interfaceCount) {
                val intf = device.getInterface(i)
                if (intf.interfaceClass == UsbConstants.USB_CLASS_PRINTER) return intf
            }
            // The camera/input check applies only to the fallback search; a printer-class
            // interface has already been returned above.
            if (looksLikeCameraOrInput(device)) return null
            for (i in 0 until device.interfaceCount) {
                val intf = device.getInterface(i)
                val interfaceClass = intf.interfaceClass
                // Returns the first vendor-specific, CDC data or communications interface that has
                // a bulk OUT endpoint, in interface order.
                if ((interfaceClass == UsbConstants.USB_CLASS_VENDOR_SPEC ||
                        interfaceClass == UsbConstants.USB_CLASS_CDC_DATA ||
                        interfaceClass == UsbConstants.USB_CLASS_COMM) &&
                    hasBulkOutEndpoint(intf)
                ) {
                    return intf
                }
            }
            return null
        }

        /** Perangkat input/kamera TANPA interface printer. */
        fun looksLikeCameraOrInput(device: UsbDevice): Boolean {
            // A hub, audio, HID, video or still-image interface marks the device as camera or
            // input, unless it also has a printer interface.
            var hasCameraOrInput = false
            var hasPrinter = false
            for (i in 0 until device.interfaceCount) {
                when (device.getInterface(i).interfaceClass) {
                    UsbConstants.USB_CLASS_AUDIO,
                    UsbConstants.USB_CLASS_HID,
                    UsbConstants.USB_CLASS_HUB,
                    UsbConstants.USB_CLASS_VIDEO,
                    UsbConstants.USB_CLASS_STILL_IMAGE -> hasCameraOrInput = true
                    UsbConstants.USB_CLASS_PRINTER -> hasPrinter = true
                }
            }
            // A device with both kinds of interface returns false, so the printer interface wins.
            return hasCameraOrInput && !hasPrinter
        }

        /**
         * Cari interface + endpoint OUT, claim exclusive. Tiap cabang gagal
         * dilaporkan lalu mengembalikan null.
         *
         * Urutan kandidat mengikuti [transportCandidates]. Claim gagal di satu
         * interface → kandidat berikutnya; baru menyerah bila semua gagal.
         */
        fun open(usbManager: UsbManager, device: UsbDevice): UsbThermalTransport {
            // Checks run from cheapest to costliest, so a rejected device is never opened.
            if (UsbBlocklist.isBlocked(device.fromUsbDevice())) {
                throw IOException(
                    "Canon SELPHY menggunakan jalur Canon SELPHY, bukan printer thermal " +
                        "ESC/POS. Pilih printer dari bagian Canon SELPHY.",
                )
            }
            // Known USB-serial vendor IDs are rejected with the chip name and a device summary
            // rather than being reported as having no printer.
            val serialChip = SERIAL_BRIDGE_VIDS[device.vendorId]
            if (serialChip != null) {
                throw IOException(
                    "Printer ini varian USB-serial (chip $serialChip) — jalur USB langsung " +
                        "belum mendukung chip ini. Gunakan koneksi Bluetooth printer (jika ada). " +
                        describeUsbDevice(device),
                )
            }
            // Computed before openDevice, so a device with no usable OUT endpoint is rejected
            // without a connection being opened.
            val candidates = transportCandidates(device)
            if (candidates.isEmpty()) {
                throw IOException(
                    "Interface printer tidak ditemukan di ${device.productName}. ${describeUsbDevice(device)}",
                )
            }
            // A null result is reported as a failed connection, such as one whose permission was
            // revoked.
            val connection = usbManager.openDevice(device)
            if (connection == null) {
                throw IOException(
                    "Tidak bisa membuka koneksi USB (izin dicabut? printer di-restart?). " +
                        "Buka Pengaturan Printer lalu Hubungkan ulang.",
                )
            }
            // Claim failures fall through to the next-ranked candidate; all candidates share the
            // one open connection.
            for (candidate in candidates) {
                // The force flag asks the platform to detach any kernel driver that holds the
                // interface.
                if (!connection.claimInterface(candidate.intf, true)) {
                    Log.w(
                        TAG,
                        "claimInterface gagal di if#${candidate.intf.id}, coba kandidat berikutnya",
                    )
                    continue
                }
                Log.i(
                    TAG,
                    "USB open OK: if#${candidate.intf.id} cls=0x%02X ep=0x%02X(%s) in=%s — %s".format(
                        candidate.intf.interfaceClass,
                        candidate.endpoint.address,
                        if (candidate.endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK) "bulk" else "int",
                        candidate.inEndpoint?.let { "0x%02X".format(it.address) } ?: "-",
                        describeUsbDevice(device),
                    ),
                )
                // From here the transport owns the connection and releases it in close.
                return UsbThermalTransport(
                    connection,
                    candidate.intf,
                    candidate.endpoint,
                    candidate.inEndpoint,
                    ThermalUsbTransportSelection(
                        interfaceIndex = candidate.interfaceOrder,
                        interfaceId = candidate.intf.id,
                        outputEndpointAddress = candidate.endpoint.address,
                        statusInputEndpointAddress = candidate.inEndpoint?.address,
                    ),
                )
            }
            // Reached only when every claim failed; the connection is closed so it does not leak.
            connection.close()
            throw IOException("Gagal claim interface USB (${candidates.size} kandidat dicoba). ${describeUsbDevice(device)}")
        }

        /**
         * One usable OUT endpoint on an interface, with that interface's first bulk IN endpoint if
         * it has one.
         */
        data class TransportCandidate(
            val interfaceOrder: Int,
            val intf: UsbInterface,
            val endpoint: UsbEndpoint,
            val inEndpoint: UsbEndpoint?,
        )

        /**
         * Carries the sort keys so candidates can be ordered by rank, then interface index, then
         * endpoint index.
         */
        data class RankedTransportCandidate(
            val rank: Int,
            val interfaceOrder: Int,
            val endpointOrder: Int,
            val candidate: TransportCandidate,
        )

        /**
         * Daftar kandidat interface+endpoint OUT, urutan prioritas: bulk
         * kelas printer, interrupt kelas printer, bulk vendor/CDC, bulk
         * lainnya, lalu interrupt lainnya.
         */
        private fun transportCandidates(device: UsbDevice): List<TransportCandidate> {
            /**
             * Every OUT endpoint on every interface is a candidate, so one interface can appear
             * more than once.
             */
            val ranked = mutableListOf<RankedTransportCandidate>()
            for (i in 0 until device.interfaceCount) {
                val intf = device.getInterface(i)
                // Endpoint bulk IN pertama pada interface ini — boleh null.
                var inEp: UsbEndpoint? = null
                // The null check keeps the first bulk IN endpoint found; later ones are ignored.
                for (e in 0 until intf.endpointCount) {
                    val cand = intf.getEndpoint(e)
                    if (cand.direction == UsbConstants.USB_DIR_IN &&
                        cand.type == UsbConstants.USB_ENDPOINT_XFER_BULK && inEp == null
                    ) {
                        inEp = cand
                    }
                }
                val isPrinter =
                    intf.interfaceClass == UsbConstants.USB_CLASS_PRINTER
                val isGenericClass =
                    intf.interfaceClass == UsbConstants.USB_CLASS_VENDOR_SPEC ||
                        intf.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA ||
                        intf.interfaceClass == UsbConstants.USB_CLASS_COMM
                // Only OUT endpoints are ranked; IN endpoints are skipped here.
                for (j in 0 until intf.endpointCount) {
                    val ep = intf.getEndpoint(j)
                    if (ep.direction != UsbConstants.USB_DIR_OUT) continue
                    // Lower ranks sort first. For example, a printer-class interrupt OUT endpoint
                    // (rank 1) on interface 1 comes before a vendor bulk OUT endpoint (rank 2) on
                    // interface 0.
                    val rank = when (ep.type) {
                        UsbConstants.USB_ENDPOINT_XFER_BULK ->
                            when {
                                isPrinter -> 0
                                isGenericClass -> 2
                                else -> 3
                            }
                        UsbConstants.USB_ENDPOINT_XFER_INT ->
                            if (isPrinter) 1 else 4
                        else -> continue
                    }
                    ranked += RankedTransportCandidate(
                        rank = rank,
                        interfaceOrder = i,
                        endpointOrder = j,
                        candidate = TransportCandidate(i, intf, ep, inEp),
                    )
                }
            }
            /**
             * Ties in rank keep device order: lower interface index first, then lower endpoint
             * index.
             */
            return ranked
                .sortedWith(
                    compareBy<RankedTransportCandidate> { it.rank }
                        .thenBy { it.interfaceOrder }
                        .thenBy { it.endpointOrder },
                )
                .map { it.candidate }
        }
    }
}
