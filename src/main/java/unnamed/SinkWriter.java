/*
 * A byte sink that is also a NIO WritableByteChannel; each write method returns the writer so
 * calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface SinkWriter extends Sink, WritableByteChannel {
    long writeAll(Source source);

    SinkWriter write(byte[] bytes);

    SinkWriter writeByte(int i);

    SinkWriter writeBytesRange(int i, byte[] bytes);

    SinkWriter writeByteString(ByteString byteString);

    SinkWriter writeUtf8(String str);
}
