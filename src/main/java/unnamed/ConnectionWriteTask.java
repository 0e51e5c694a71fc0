/*
 * A deferred action that sends a flow-control window update for one stream on a multiplexed
 * connection. When invoked it writes the stored byte increment for the stored stream id and
 * returns the unit value, whether or not the write succeeds.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionWriteTask implements Function0 {
   public final MultiplexedConnection connection;
   public final int streamId;
   public final long bytesIncrement;

   public ConnectionWriteTask(MultiplexedConnection connection, int streamId, long bytesIncrement) {
      this.connection = connection;
      this.streamId = streamId;
      this.bytesIncrement = bytesIncrement;
   }

    @Override
    public Object invoke() {
        MultiplexedConnection connection = this.connection;
        int streamId = this.streamId;
        long bytesIncrement = this.bytesIncrement;

        try {
            connection.writer.windowUpdate(streamId, bytesIncrement);
        } catch (IOException e) {
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }

        return UnitValue.INSTANCE;
    }
}
