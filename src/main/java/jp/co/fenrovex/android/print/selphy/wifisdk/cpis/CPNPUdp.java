/*
 * Performs one-shot UDP exchanges with a host on port 8609. Each method opens its own socket,
 * sends a fixed request packet and waits for a reply with a 1000 ms receive timeout, giving up
 * after 5 timeouts. The reply is checked against a fixed pattern through Util.extract. A payload
 * length is read from the four bytes at offset 12, and the payload that starts at offset 16 is
 * returned. getDeviceID returns it as an ASCII device ID, and read copies the raw bytes into the
 * caller's buffer. The socket is closed on every path that created it.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;

public class CPNPUdp {
    private static final int TIMEOUT_UDP = 1000;

    /**
     * Returns null for a null host, when no reply arrives within the retries, or when the reply's
     * length field is out of range.
     */
    public String getDeviceID(String host) {
        if (host == null) {
            return null;
        }
        byte[] receiveBuffer = new byte[4096];
        String deviceId = null;
        DatagramSocket datagramSocket = null;
        try {
            try {
                datagramSocket = new DatagramSocket();
                // Each receive waits at most 1000 ms; a timeout arrives as an
                // InterruptedIOException, which the loop counts as one attempt.
                datagramSocket.setSoTimeout(1000);
                DatagramPacket requestPacket = new DatagramPacket(CPNP.PACKET_DEVICEID, CPNP.PACKET_DEVICEID.length, InetAddress.getByName(host), 8609);
                DatagramPacket responsePacket = new DatagramPacket(receiveBuffer, 4096);
                datagramSocket.send(requestPacket);
                int maxAttempts = 5;
                Util.sleep(10);
                int attempt = 0;
                // Only timeouts lead to another receive. Any received packet ends the loop,
                // whether it parses or not, so a wrong reply does not wait for a later one.
                while (true) {
                    if (attempt >= maxAttempts) {
                        break;
                    }
                    try {
                        datagramSocket.receive(responsePacket);
                        byte[] data = responsePacket.getData();
                        byte[] checkPattern = CPNP.PACKET_DEVICEID_CHECK;
                        byte[] extract = Util.extract(checkPattern, data, checkPattern.length);
                        if (extract == null || extract.length < 16) {
                            break;
                        }
                        byte highByte = extract[12];
                        // Payload length is stored big-endian in bytes 12..15.
                        int length = (Util.b2u(extract[13]) * 65536) + (Util.b2u(highByte) * 16777216) + (Util.b2u(extract[14]) * 256) + Util.b2u(extract[15]);
                        // Example: bytes 12..15 of 00 00 00 0A give length 10, and the ID is then
                        // the 8 bytes from offset 18, after two bytes that are not part of the
                        // string. A length under 2, past the end of the extracted data, or above
                        // 1024 leaves the ID null.
                        if (length < 2 || length > extract.length - 16 || length > 1024) {
                            break;
                        }
                        byte[] idBytes = new byte[length - 2];
                        System.arraycopy(extract, 18, idBytes, 0, length - 2);
                        deviceId = new String(idBytes, 0, idBytes.length, "US-ASCII");
                        break;
                    } catch (InterruptedIOException e) {
                        attempt++;
                    }
                }
            } catch (IOException e) {
                if (datagramSocket == null) {
                    return null;
                }
            }
            datagramSocket.close();
            return deviceId;
        } catch (Throwable th) {
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            throw th;
        }
    }

    /**
     * Returns the payload length copied into buffer, or -1 for bad arguments, a size under 512, no
     * reply within the retries, or a length field that does not fit.
     */
    public int read(String host, byte[] buffer, int size) {
        if (host == null || buffer == null || size < 1) {
            return -1;
        }
        if (size < 512) {
            return -1;
        }
        byte[] receiveBuffer = new byte[4096];
        DatagramSocket datagramSocket = null;
        int result = -1;
        try {
            try {
                datagramSocket = new DatagramSocket();
                datagramSocket.setSoTimeout(1000);
                DatagramPacket requestPacket = new DatagramPacket(CPNP.PACKET_READ, CPNP.PACKET_READ.length, InetAddress.getByName(host), 8609);
                DatagramPacket responsePacket = new DatagramPacket(receiveBuffer, 4096);
                datagramSocket.send(requestPacket);
                int maxAttempts = 5;
                Util.sleep(10);
                int attempt = 0;
                while (true) {
                    if (attempt >= maxAttempts) {
                        break;
                    }
                    try {
                        datagramSocket.receive(responsePacket);
                        byte[] data = responsePacket.getData();
                        byte[] checkPattern = CPNP.PACKET_READ_CHECK;
                        byte[] extract = Util.extract(checkPattern, data, checkPattern.length);
                        if (extract == null || extract.length < 16) {
                            break;
                        }
                        byte highByte = extract[12];
                        // Payload length is stored big-endian in bytes 12..15.
                        int length = (Util.b2u(extract[13]) * 65536) + (Util.b2u(highByte) * 16777216) + (Util.b2u(extract[14]) * 256) + Util.b2u(extract[15]);
                        // The payload must fit both the extracted data and the caller's size.
                        // Example: a length of 600 with size 4096 copies 600 bytes from offset 16
                        // and returns 600, while a failed check still ends the loop and returns
                        // -1.
                        if (length >= 0 && length <= extract.length - 16 && length <= size) {
                            System.arraycopy(extract, 16, buffer, 0, length);
                            result = length;
                        }
                        break;
                    } catch (InterruptedIOException e) {
                        attempt++;
                    }
                }
            } catch (IOException e) {
                if (datagramSocket == null) {
                    return result;
                }
            }
            datagramSocket.close();
            return result;
        } catch (Throwable th) {
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            throw th;
        }
    }
}
