/*
 * Contract for a buffer-based media sink: starting, queueing input or filled buffers by index,
 * setting parameters, flushing, shutting down and releasing.
 */
package unnamed;

import android.os.Bundle;

public interface MediaSink {
   void flush();

   void queueBuffer(int index, BufferMeta meta, long presentationTimeUs, int flags);

   void queueInput(int index, int size, long presentationTimeUs, int flags);

   void release();

   void setParameters(Bundle params);

   void shutdown();

   void start();
}
