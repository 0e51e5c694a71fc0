/*
 * Exposes DurationDefaults.INFINITE as a default timeout, read once at class load.
 */
package unnamed;

public abstract class Defaults {
   public static final long defaultTimeout;

   static {
      int stability = DurationDefaults.STABILITY;
      defaultTimeout = DurationDefaults.INFINITE;
   }
}
