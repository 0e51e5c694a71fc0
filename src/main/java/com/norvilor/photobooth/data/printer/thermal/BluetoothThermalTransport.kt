/*
 * Opens an RFCOMM socket to a paired device and writes payloads to it in 2048-byte chunks,
 * flushing after each one, so a failure can be tied to a single chunk. open must succeed before
 * write is called, and close ends the socket while ignoring errors.
 */
package com.norvilor.photobooth.data.printer.thermal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Thermal printer over a paired Bluetooth Classic printer's serial port profile (RFCOMM). Bytes
 * go out in chunks, so a failure can say how much of the payload was already handed over.
 */
internal class BluetoothThermalTransport private constructor(
    private val socket: BluetoothSocket,
) : ThermalTransport {
    /**
     * Counts the bytes flushed over the socket's whole life, across write calls, and is never
     * reset.
     */
    private var transportBytes = 0L

    override suspend fun write(data: ByteArray) = withContext(Dispatchers.IO) {
        val out = socket.outputStream
        var offset = 0
        while (offset < data.size) {
            // A 5000-byte payload goes out as 2048, 2048 and 904 bytes.
            val chunk = minOf(CHUNK_BYTES, data.size - offset)
            try {
                out.write(data, offset, chunk)
                out.flush()
            } catch (e: IOException) {
                throw ThermalBluetoothWriteException(
                    confirmedBytesTransferred = offset,
                    confirmedTransportBytes = transportBytes,
                    totalBytes = data.size,
                    uncertainChunkBytes = chunk,
                    message = "Pengiriman Bluetooth terputus setelah $offset dari ${data.size} byte",
                    cause = e,
                )
            }
            offset += chunk
            transportBytes += chunk
        }
    }

    override fun close() {
        runCatching { socket.close() }
    }

    companion object {
        /** The serial port profile every Bluetooth thermal printer offers. */
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        private const val CHUNK_BYTES = 2048

        @SuppressLint("MissingPermission")
        fun open(context: Context, device: BluetoothDevice): ThermalTransport {
            val socket = device.createRfcommSocketToServiceRecord(SPP_UUID)
            try {
                socket.connect()
            } catch (e: IOException) {
                // The socket is closed before rethrowing, so a failed connect leaves nothing open.
                runCatching { socket.close() }
                throw IOException("Printer Bluetooth tidak dapat dihubungi: ${e.message}", e)
            }
            return BluetoothThermalTransport(socket)
        }
    }
}
