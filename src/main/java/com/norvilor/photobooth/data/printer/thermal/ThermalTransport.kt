package com.norvilor.photobooth.data.printer.thermal

import java.io.Closeable

/**
 * Minimal abstraction over the channel of a thermal printer. [write] must
 * block until ALL bytes have been delivered to the printer.
 *
 * [queryRealtimeStatus] is OPTIONAL: the default returns null ("not measurable").
 */
internal interface ThermalTransport : Closeable {
    /** Blocks until every byte is written. Throws [ThermalBluetoothWriteException]. */
    @Throws(ThermalBluetoothWriteException::class)
    suspend fun write(data: ByteArray)

    /**
     * Sends `DLE EOT [n]` and reads 1 byte of response. Returns null
     * if it times out/not available. Default: not supported.
     */
    suspend fun queryRealtimeStatus(n: Int): Int? = null
}
