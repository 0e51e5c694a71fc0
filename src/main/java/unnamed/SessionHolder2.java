/*
 * Closeable holder that exposes a session's metrics, its transport and two stream directories.
 */
package unnamed;

import java.io.Closeable;

public abstract class SessionHolder2 implements Closeable {
   public abstract SessionMetrics getMetrics();

   public abstract TransportChannel getTransport();

   public abstract CacheDirectory getPrimaryStream();

   public abstract CacheDirectory getSecondaryStream();
}
