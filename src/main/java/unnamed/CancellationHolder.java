/*
 * Holds an optional cancellation cause. At class load it creates two shared placeholder instances,
 * unless RuntimeFlags.skipPlaceholders is set, in which case both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {

   public static CancellationHolder cancelledPlaceholder;
   public static CancellationHolder uncancelledPlaceholder;
   public final Throwable cause;

   static {
      boolean skipPlaceholders = RuntimeFlags.skipPlaceholders;
      if(skipPlaceholders) {
         cancelledPlaceholder = null;
         uncancelledPlaceholder = null;
      } else {
         // Both placeholders carry a null cause, so only identity tells them apart.
         cancelledPlaceholder = new CancellationHolder(null);
         uncancelledPlaceholder = new CancellationHolder(null);
      }
   }

   public CancellationHolder(CancellationException cause) {
      this.cause = cause;
   }
}
