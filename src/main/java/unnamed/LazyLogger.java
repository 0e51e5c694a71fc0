/*
 * Holds a class name and creates the java.util.logging Logger for it on the first getLogger call,
 * sharing that one instance across threads.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
   public final MonitorLock lock;
   public final String loggerName;
   public volatile Logger logger;

   public LazyLogger(Class<?> clazz) {
      this.lock = new MonitorLock();
      String name = clazz.getName();
      this.loggerName = name;
   }

   // Double-checked locking: the logger is created once, on first use.
   public final Logger getLogger() {
      Logger it = this.logger;
      if (it != null) {
         return it;
      } else {
         Logger current;
         synchronized(this.lock) {
            // The logger is checked again under the lock because another thread may have set it
            // after the first, unlocked read.
            current = this.logger;
            if (current == null) {
               current = Logger.getLogger(this.loggerName);
               this.logger = current;
            }
         }

         return current;
      }
   }
}
