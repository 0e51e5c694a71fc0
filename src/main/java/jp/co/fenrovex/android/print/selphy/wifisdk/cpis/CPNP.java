/*
 * Keeps the fixed request packets and reply prefixes as static byte arrays, which senders pass to
 * sockets as they stand. Each request has a CHECK array of the first 8 bytes that its successful
 * reply starts with; the discovery code hands that array to Util.extract together with its length.
 * The arrays are single shared instances, so callers must not write into them.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import java.nio.charset.StandardCharsets;

/**
 * CPNP packets shared by the UDP (port 8609) and TCP exchanges. A packet is a 16-byte header:
 * "CPNP", the command (bytes 4-5; a reply sets the top bit), the response code (6-7), the packet
 * id (8-9), the session id (10-11) and the payload length (12-15, big-endian), then the payload.
 * The CHECK patterns are the start of a successful reply.
 */
public final class CPNP {
    /**
     * Constants only; the class has no instances.
     */
    private CPNP() {
    }

    /** Device id request (command 0101); the reply carries a 2-byte length and the IEEE 1284 id. */
    public static final byte[] PACKET_DEVICEID = {
        0x43, 0x50, 0x4E, 0x50, 0x01, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
    };

    public static final byte[] PACKET_DEVICEID_CHECK = {
        0x43, 0x50, 0x4E, 0x50, (byte) 0x81, 0x01, 0x00, 0x00,
    };

    /**
     * Status read (command 0120): over UDP the reply is the 512-byte connectless header, inside a
     * session the 64-byte connected status.
     */
    public static final byte[] PACKET_READ = {
        0x43, 0x50, 0x4E, 0x50, 0x01, 0x20, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
    };

    public static final byte[] PACKET_READ_CHECK = {
        0x43, 0x50, 0x4E, 0x50, (byte) 0x81, 0x20, 0x00, 0x00,
    };

    /** Network address request (command 0130); the reply carries the MAC (6 bytes) and IPv4 (4 bytes). */
    public static final byte[] PACKET_NETWORK_ADDRESS = {
        0x43, 0x50, 0x4E, 0x50, 0x01, 0x30, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
    };

    public static final byte[] PACKET_NETWORK_ADDRESS_CHECK = {
        0x43, 0x50, 0x4E, 0x50, (byte) 0x81, 0x30, 0x00, 0x00,
    };

    /** Names sent in the session start request (64 bytes each at most). */
    public static final byte[] SESSION_COMPUTER = "Android".getBytes(StandardCharsets.US_ASCII);
    /**
     * User and Photo, like Android above, are 4 to 7 ASCII bytes, well within the 64-byte limit.
     */
    public static final byte[] SESSION_USER = "User".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] SESSION_DOCUMENT = "Photo".getBytes(StandardCharsets.US_ASCII);
}
