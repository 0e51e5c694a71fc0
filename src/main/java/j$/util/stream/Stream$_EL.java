/*
 * Static bridge whose toList forwards to java.util.stream.Stream.toList, so it needs a runtime
 * that has that method.
 */
package j$.util.stream;

import java.util.List;
import java.util.stream.Stream;

/** The desugared-library form of Stream.toList that the callers name, handed on to the JDK's own. */
public final class Stream$_EL {
    private Stream$_EL() {
    }

    public static List toList(Stream stream) {
        return stream.toList();
    }
}
