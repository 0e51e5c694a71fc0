/*
 * TLS adapter built on android.net.ssl.SSLSockets, reported as usable from API level 29. It checks
 * whether a socket is supported, enables session tickets and sets the ALPN protocol list before
 * the handshake, and reads the negotiated protocol afterwards.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class pg implements e5a {
    @Override
    public final boolean a(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean b() {
        Base64Tables base64Tables = Base64Tables.INSTANCE;
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final String c(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // A null or empty protocol means none was negotiated, and sockets that cannot report
            // one throw UnsupportedOperationException; both cases return null.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List list) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            Base64Tables base64Tables = Base64Tables.INSTANCE;
            // Parameters are read, changed and written back because getSSLParameters returns a
            // copy; the filtered protocol names become the socket's ALPN list.
            sslParameters.setApplicationProtocols((String[]) CodecFactory.filterProtocolNames(list).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
