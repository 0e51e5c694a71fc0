/*
 * Contract for handling an SSLSocket: whether an adapter applies to a socket and is available,
 * configuring the socket with a String and a List, and reading the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    boolean isSupported();

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    void configureTls(SSLSocket socket, String str, List list) throws IOException, NoSuchMethodException;
}
