/*
 * Runs each search on its own thread with its own broadcast socket. startSearch creates the socket
 * and the thread, search sends the address request once per round and reports the replies, and
 * stopSearch sets mStopped and closes the socket to cut a blocked receive short. mStopped is
 * volatile because stopSearch writes it from the caller's thread while the search thread reads it.
 * Both callbacks run on the search thread, and onSearchComplete comes once, after the socket is
 * closed.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter.Printer;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter.SearchPrinter;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;
import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.CPNP;
import jp.co.fenrovex.android.print.selphy.wifisdk.cpis.CPNPUdp;

/**
 * Finds SELPHY printers by sending the CPNP network address request to the broadcast address on
 * UDP port 8609 and reporting each printer that answers (once per MAC address), with the model
 * name from its device id. The system property ourbooth.selphy.address, when set, replaces the
 * broadcast address.
 */
public class CanonPrinterDiscovery implements SearchPrinter {
    private static final String TAG = "CanonPrinterDiscovery";
    private static final int PORT = 8609;
    /**
     * Three rounds of one request each; ROUND_MS is both a round's length and the receive timeout.
     */
    private static final int ROUNDS = 3;
    private static final int ROUND_MS = 1000;

    private final String mAddress;
    private volatile boolean mStopped;
    private Thread mThread;
    private DatagramSocket mSocket;

    public CanonPrinterDiscovery(String broadcastAddress) {
        mAddress = System.getProperty("ourbooth.selphy.address", broadcastAddress);
    }

    @Override
    public synchronized int startSearch(final Callback callback) {
        // Returns -1 for a null callback, for an interrupted wait on the old search, or for a
        // socket that cannot be set up; it returns 0 once the new thread is running.
        if (callback == null) {
            return -1;
        }
        // A search still running from an earlier caller (one that never stopped it) gives way.
        if (mThread != null && mThread.isAlive()) {
            stopSearch();
            try {
                // Waits at most one round for the old thread to end; stopSearch has already closed
                // its socket.
                mThread.join(ROUND_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }
        final DatagramSocket socket;
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            socket.setSoTimeout(ROUND_MS);
        } catch (IOException e) {
            Log.w(TAG, "[startSearch]socket failed. " + e);
            return -1;
        }
        mSocket = socket;
        // Cleared before the thread starts, so the new search is not ended by a flag left over
        // from the last one.
        mStopped = false;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onSearchComplete(search(socket, callback));
            }
        }, TAG);
        mThread.start();
        return 0;
    }

    // Returns 0 when every round ran (or the search was stopped), 1 on a socket error.
    private int search(DatagramSocket socket, Callback callback) {
        Set<String> seen = new HashSet<>();
        byte[] buffer = new byte[1024];
        try {
            // An unresolvable address throws UnknownHostException, which is an IOException, so the
            // search ends with 1 before any send.
            InetAddress target = InetAddress.getByName(mAddress);
            for (int round = 0; round < ROUNDS && !mStopped; round++) {
                socket.send(new DatagramPacket(CPNP.PACKET_NETWORK_ADDRESS, CPNP.PACKET_NETWORK_ADDRESS.length, target, PORT));
                // A round ends at roundEnd, but a receive begun just before then can wait a
                // further ROUND_MS: after a reply at 0.9 s, the next receive times out at 1.9 s.
                long roundEnd = System.currentTimeMillis() + ROUND_MS;
                while (!mStopped && System.currentTimeMillis() < roundEnd) {
                    DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(reply);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    byte[] data = Arrays.copyOf(reply.getData(), reply.getLength());
                    byte[] packet = Util.extract(CPNP.PACKET_NETWORK_ADDRESS_CHECK, data, CPNP.PACKET_NETWORK_ADDRESS_CHECK.length);
                    // The offsets below take the 16-byte header into account: MAC at 16 to 22,
                    // IPv4 at 22 to 26, so shorter packets are skipped.
                    if (packet == null || packet.length < 26) {
                        continue;
                    }
                    String mac = Util.getMacAddress(Arrays.copyOfRange(packet, 16, 22));
                    String ip = Util.getIpAddress(Arrays.copyOfRange(packet, 22, 26));
                    // seen lives for one search, so a printer that answers all three rounds is
                    // reported only once.
                    if (mac == null || ip == null || !seen.add(mac)) {
                        continue;
                    }
                    // Each new printer costs a device id query on this thread before the next
                    // reply is read; a missing MDL field gives a fixed default name.
                    String deviceId = new CPNPUdp().getDeviceID(ip);
                    String model = Util.parseDeviceId(deviceId, "MDL");
                    callback.onSearchResult(new Printer(model != null ? model : "SELPHY", ip, mac));
                }
            }
            return 0;
        } catch (IOException e) {
            // A socket closed by stopSearch ends the search normally.
            return mStopped ? 0 : 1;
        } finally {
            socket.close();
        }
    }

    @Override
    public synchronized int stopSearch() {
        if (mThread == null || !mThread.isAlive()) {
            return -1;
        }
        mStopped = true;
        if (mSocket != null) {
            mSocket.close();
        }
        return 0;
    }
}
