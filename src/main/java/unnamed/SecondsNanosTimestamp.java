/*
 * Stores an epoch-second count plus nanoseconds and reads them from a 12-byte record. toInstant
 * converts them to Instant2 only when the seconds fall inside Instant2's range, and otherwise
 * throws DateParseException.
 */
package unnamed;

public final class SecondsNanosTimestamp implements InstantProvider {
   public final long seconds;
   public final int nanos;

   public SecondsNanosTimestamp(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
   }

   /**
    * Sets the same fields as the other constructor, with the parameter order swapped.
    */
   public SecondsNanosTimestamp(int nanos, long seconds) {
      this.nanos = nanos;
      this.seconds = seconds;
   }

   @Override
   public Instant2 toInstant() {
      InstantFactory companion = Instant2.Companion;
      long minInstant = Instant2.MIN.epochSeconds;
      long maxInstant = Instant2.MAX.epochSeconds;
      if (this.seconds >= minInstant && this.seconds <= maxInstant) {
         return InstantFactory.fromSecondsAndNanos(this.seconds, this.nanos);
      } else {
         throw new DateParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.seconds + ")");
      }
   }

   public static SecondsNanosTimestamp read(ByteSource2 source, ByteReader buf) {
      // Fills buf with 12 bytes and rewinds it so the reads start at offset 0. Nanos are read
      // first as an int, then seconds as a long.
      source.readFully(buf.data, 0, 12);
      buf.setPosition(0);
      int nanos = buf.readInt();
      long seconds = buf.readLong();
      return new SecondsNanosTimestamp(seconds, nanos);
   }
}
