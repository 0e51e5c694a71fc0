package com.norvilor.photobooth.data.printer.thermal

import java.io.IOException

/**
 * Bluetooth write failure that records how much of a payload is known to
 * have been transferred. Never automatically retry the whole job once
 * [retryWholeJobUnsafe] is set.
 */
class ThermalBluetoothWriteException(
    /** Bytes of the current payload known to precede the failed write. */
    val confirmedBytesTransferred: Int,
    /** Lower bound of bytes known to have been transferred on the transport. */
    val confirmedTransportBytes: Long,
    /** Total payload size. */
    val totalBytes: Int,
    /**
     * Bytes in the chunk that was attempted but neither confirmed committed nor
     * confirmed absent.
     */
    val uncertainChunkBytes: Int,
    message: String,
    cause: Throwable,
) : IOException(message, cause) {

    /** True iff bytes are known to have crossed the link OR an attempted
     *  chunk's commit state is unknown.  In both cases an automatic whole-job
     *  retry could repeat a consumed print. */
    val retryWholeJobUnsafe: Boolean

    init {
        require(totalBytes >= 0) { "totalBytes must be non-negative" }
        require(confirmedBytesTransferred in 0..totalBytes) {
            "confirmedBytesTransferred must be within the payload"
        }
        require(uncertainChunkBytes in 0..(totalBytes - confirmedBytesTransferred)) {
            "uncertainChunkBytes must fit in the unconfirmed suffix"
        }
        require(confirmedTransportBytes >= confirmedBytesTransferred) {
            "transport total cannot be smaller than the current write prefix"
        }
        retryWholeJobUnsafe = confirmedTransportBytes > 0L || uncertainChunkBytes > 0
    }
}
