/*
 * Deferred cleanup for one HTTP/2 stream on a connection. Mode 1 only removes the stream from
 * activeStreams; any other mode first sends a stream reset with ErrorCode.CANCEL and then removes
 * it. The removal is synchronized on the connection, so it does not overlap other code that locks
 * the connection while using activeStreams.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCleanup implements Function0 {
    // Mode 1 only forgets the stream; the other modes also send a cancel first.
    public final int mode;
    public final Http2Connection connection;
    public final int streamId;

    public StreamCleanup(Http2Connection http2Connection, int streamId, Object headers, int mode) {
        this.mode = mode;
        this.connection = http2Connection;
        this.streamId = streamId;
    }

    public StreamCleanup(Http2Connection http2Connection, int streamId, List requestHeaders, boolean out) {
        // Fixed at 2, so this constructor always leads to the reset-then-remove path.
        this.mode = 2;
        this.connection = http2Connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Http2Connection http2Connection = this.connection;
                int streamId = this.streamId;
                // Throws NullPointerException right away if the connection has no executor.
                http2Connection.executor.getClass();
                try {
                    // The writer may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // The stream is reset before it is removed; if the write throws IOException,
                    // the removal is skipped and the stream stays in activeStreams.
                    http2Connection.frameWriter.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (http2Connection) {
                        http2Connection.activeStreams.remove(streamId);
                    }
                } catch (IOException ignored) {}
                return UnitValue.INSTANCE;
            case 1:
                Http2Connection http2Connection2 = this.connection;
                int streamId2 = this.streamId;
                http2Connection2.executor.getClass();
                // Synchronizing on the connection keeps this removal from overlapping other code
                // that locks the connection while using activeStreams.
                synchronized (http2Connection2) {
                    http2Connection2.activeStreams.remove(streamId2);
                }
                return UnitValue.INSTANCE;
            default:
                Http2Connection http2Connection3 = this.connection;
                int streamId3 = this.streamId;
                http2Connection3.executor.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Same as mode 0: if resetting throws IOException, the stream is not removed.
                    http2Connection3.frameWriter.resetStream(streamId3, ErrorCode.CANCEL);
                    synchronized (http2Connection3) {
                        http2Connection3.activeStreams.remove(streamId3);
                    }
                } catch (IOException ignored) {}
                return UnitValue.INSTANCE;
        }
    }
}
