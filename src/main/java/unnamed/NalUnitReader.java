/*
 * Keeps read progress, started and complete flags, and two byte readers, one empty and one four
 * bytes long, for the TrackSink passed to its base.
 */
package unnamed;

public final class NalUnitReader extends NalUnitBase {

   public int position;
   public int readCount;
   public boolean started;
   public boolean complete;

   public final ByteReader emptyBuffer = new ByteReader(TextRenderer.EMPTY_BYTES);
   public final ByteReader lengthBuffer = new ByteReader(4);

   public NalUnitReader(TrackSink output) {
      super(output);
   }
}
