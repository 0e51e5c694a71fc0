/*
 * Supplies a fixed millisecond duration, set at construction and returned unchanged by getMillis.
 */
package unnamed;

public final class DurationMillisProvider implements DurationSource {
   public final long millis;

   public DurationMillisProvider(long millis) {
      this.millis = millis;
   }

   @Override
   public long getMillis() {
      return this.millis;
   }
}
