/*
 * Maps a protocol string to an HttpVersion. It compares the string with each constant's protocol
 * text in a fixed order, and the first match wins.
 */
package unnamed;

public final class ProtocolParser {
    public static HttpVersion parseProtocol(String str) {
        // A null string fails here with NullPointerException.
        str.getClass();
        HttpVersion httpVersion = HttpVersion.HTTP_1_0;
        if (str.equals(httpVersion.protocol)) {
            return httpVersion;
        }
        HttpVersion httpVersion2 = HttpVersion.HTTP_1_1;
        if (str.equals(httpVersion2.protocol)) {
            return httpVersion2;
        }
        HttpVersion httpVersion3 = HttpVersion.H2_PRIOR_KNOWLEDGE;
        if (str.equals(httpVersion3.protocol)) {
            return httpVersion3;
        }
        HttpVersion httpVersion4 = HttpVersion.HTTP_2;
        if (str.equals(httpVersion4.protocol)) {
            return httpVersion4;
        }
        HttpVersion httpVersion5 = HttpVersion.SPDY_3;
        if (str.equals(httpVersion5.protocol)) {
            return httpVersion5;
        }
        HttpVersion httpVersion6 = HttpVersion.QUIC;
        if (str.equals(httpVersion6.protocol)) {
            return httpVersion6;
        }
        HttpVersion httpVersion7 = HttpVersion.HTTP_3;
        // HTTP_3 is the only version matched by prefix, so longer strings that begin with its
        // protocol text also map to it.
        if (IntParser.startsWith(str, httpVersion7.protocol, false)) {
            return httpVersion7;
        }
        // Unmatched strings go to ErrorReporter.report with the text appended; if that call
        // returns, the caller gets null.
        ErrorReporter.report("Unexpected protocol: ".concat(str));
        return null;
    }
}
