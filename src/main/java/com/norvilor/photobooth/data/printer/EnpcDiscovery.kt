/*
 * Finds responding devices by sending a fixed UDP probe to broadcast addresses and keeping the
 * IPv4 senders of matching replies. probe works on the IO dispatcher through one socket bound by
 * the network binder. For up to three attempts it sends to every target and then drains replies
 * until a read times out or the budget runs out. Errors and results alike come back in one
 * EnpcResult.
 */
package com.norvilor.photobooth.data.printer

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Broadcasts ENPC discovery probes over UDP and collects the IPv4 addresses that answer.
 */
class EnpcDiscovery(
    private val networkBinder: PrinterNetworkBinder
) {

    /**
     * Broadcasts the ENPC discovery probe up to [PROBE_ATTEMPTS] times within [budgetMs]
     * and returns every IPv4 address that replied.
     *
     * Failures are reported in [EnpcResult.error]; only cancellation propagates.
     */
    suspend fun probe(budgetMs: Long = DEFAULT_BUDGET_MS): EnpcResult = withContext(Dispatchers.IO) {
        // drainReplies uses the same start time, so one budget covers every send and read across
        // all attempts.
        val start = System.currentTimeMillis()
        // Insertion order is kept, so a device that answers several probes is listed once, at its
        // first reply, while replyCount counts every matching IPv4 reply.
        val responders = linkedSetOf<String>()
        var replyCount = 0

        fun collectReply(address: String) {
            replyCount++
            responders += address
        }
        // The value is null on success, a fixed code when there is no target, or otherwise the
        // failure's message or class name; cancellation is rethrown so the coroutine still stops.
        var collectionError = runCatching {

            val targets = broadcastTargets().ifEmpty {
                return@runCatching "no_broadcast_target"
            }

            DatagramSocket().use { socket ->
                // Bind the probe socket to the Wi-Fi network.
                networkBinder.bindSocket(socket)
                socket.broadcast = true
                // A silence of 400 ms ends one drain, so three quiet attempts take about 1.2 s of
                // the 4,000 ms default budget.
                socket.soTimeout = SOCKET_READ_TIMEOUT_MS

                repeat(PROBE_ATTEMPTS) { attempt ->
                    if (System.currentTimeMillis() - start > budgetMs) return@repeat

                    // A failed send to one target is only logged, so sends to the other targets
                    // and the drain still happen.
                    targets.forEach { target ->
                        runCatching {
                            socket.send(
                                DatagramPacket(
                                    PROBE_PACKET,
                                    PROBE_PACKET.size,
                                    InetSocketAddress(target, ENPC_PORT)
                                )
                            )
                        }.onFailure { failure ->
                            Log.w(
                                TAG,
                                "ENPC send to $target failed (attempt ${attempt + 1})",
                                failure
                            )
                        }
                    }

                    drainReplies(socket, start, budgetMs, ::collectReply)
                }
            }

            null
        }.getOrElse { failure ->
            if (failure is CancellationException) throw failure
            failure.message ?: failure::class.java.simpleName
        }

        // The targets are computed again here so they are reported even when collection failed
        // before the socket opened.
        EnpcResult(
            addresses = responders.toList(),
            replyCount = replyCount,
            broadcastTargets = runCatching { broadcastTargets() }.getOrDefault(emptyList()),
            error = collectionError
        )
    }

    private fun drainReplies(
        socket: DatagramSocket,
        start: Long,
        budgetMs: Long,
        onResponder: (String) -> Unit
    ) {
        // One buffer is reused for every packet, and each reply is fully checked before the next
        // receive overwrites it.
        val buffer = ByteArray(RECEIVE_BUFFER_BYTES)
        while (System.currentTimeMillis() - start <= budgetMs) {
            val reply = DatagramPacket(buffer, buffer.size)
            try {
                // Any receive failure ends this attempt's drain: a timeout means the replies have
                // stopped, and other errors are logged first.
                socket.receive(reply)
            } catch (timeout: SocketTimeoutException) {
                return
            } catch (failure: Exception) {
                Log.w(TAG, "ENPC receive failed", failure)
                return
            }

            // Packets that don't match are skipped and reading goes on; a sender is recorded only
            // if it is IPv4.
            if (!isEnpcReply(reply.data, reply.offset, reply.length)) continue
            (reply.address as? Inet4Address)?.hostAddress?.let(onResponder)
        }
    }

    /**
     * The Wi-Fi subnet broadcast address, if available, followed by `255.255.255.255`.
     */
    internal fun broadcastTargets(): List<InetAddress> = buildList {
        // Each lookup is guarded, so a failing one just leaves that target out, and distinct
        // removes a subnet address that equals the global one.
        runCatching { networkBinder.wifiBroadcastAddress() }.getOrNull()?.let(::add)
        runCatching { InetAddress.getByName(GLOBAL_BROADCAST) }.getOrNull()?.let(::add)
    }.distinct()

    companion object {
        const val ENPC_PORT = 3289          // UDP
        private const val DEFAULT_BUDGET_MS = 4_000L
        private const val PROBE_ATTEMPTS = 3
        private const val SOCKET_READ_TIMEOUT_MS = 400
        private const val RECEIVE_BUFFER_BYTES = 1_024
        private const val MIN_REPLY_BYTES = 14
        private const val GLOBAL_BROADCAST = "255.255.255.255"
        private const val TAG = "EnpcDiscovery"
        /**
         * `EPSONQ`, then `03 00 00 10`, then six zero bytes.
         */
        val PROBE_PACKET = byteArrayOf(
            0x45, 0x50, 0x53, 0x4F, 0x4E, 0x51, 0x03, 0x00, 0x00, 0x10, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00
        )

        /** Replies start with `EPSON` followed by `q`. */
        fun isEnpcReply(data: ByteArray, offset: Int = 0, length: Int = data.size): Boolean {
            // Bounds are checked before any byte is read, so a short packet or a window past the
            // array returns false instead of throwing; for example, a length of 10 fails because
            // it is below 14.
            if (length < MIN_REPLY_BYTES || offset < 0 || offset + length > data.size) return false
            val magic = byteArrayOf(0x45, 0x50, 0x53, 0x4F, 0x4E)
            for (i in magic.indices) if (data[offset + i] != magic[i]) return false
            return data[offset + 5] == 0x71.toByte()
        }
    }
}
