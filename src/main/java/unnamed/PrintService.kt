/*
 * Checks whether anything listens on the local IPP port. It returns the connected socket, or null
 * after a 1.5 s timeout or a refusal. The caller closes a returned socket with closeConnection.
 */
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The device's CUPS print service, as the diagnostics check probes it: a connection to the
 * scheduler's IPP port on this device, or null when nothing answers there.
 */
object PrintService {
    private const val IPP_PORT = 631
    private const val CONNECT_TIMEOUT_MS = 1500

    fun connect(): Socket? {
        val socket = Socket()
        return try {
            socket.connect(InetSocketAddress("localhost", IPP_PORT), CONNECT_TIMEOUT_MS)
            socket
        } catch (e: IOException) {
            // The socket that failed to connect is closed before null is returned.
            socket.close()
            null
        }
    }

    fun closeConnection(connection: Socket) {
        connection.close()
    }
}
