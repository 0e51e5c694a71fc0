/*
 * Tracks drawing parameters and reports when they change. updateParams stores offset, range,
 * matrix and a packed pair of ints, and returns true if any of them differed. updateSegment
 * refreshes a segment only when the given timestamp is newer than the one the segment holds.
 */
package unnamed;

public final class DrawStateTracker {
   public final Object source;
   public long startTime;
   public long offset;
   public long range;
   public Object target;
   public long cachedKey;
   public Object matrix;

   public DrawStateTracker(long startTime, SegmentSource segmentSource, long offset) {
      this.startTime = startTime;
      this.source = segmentSource;
      this.target = segmentSource.content;
      this.matrix = ResultBuilder.DEFAULT_MATRIX;
      this.offset = offset;
   }

   public DrawStateTracker() {
	   SourceHolder defaultHolder = Defaults.SOURCE_HOLDER;
	   this.source = new SourceHolder();
      this.startTime = -1L;
      this.offset = 0L;
      this.range = 0L;
   }

   public void updateSegment(sya segment, long first, long second, float[] values, long timestamp) {
      boolean stale;
      // A refresh happens when the timestamp is later than segment.g or g is Long.MIN_VALUE; with
      // g = 100, timestamp 100 skips and 101 refreshes.
      if (timestamp - segment.g <= 0L && segment.g != Long.MIN_VALUE) {
         stale = false;
      } else {
         stale = true;
      }

      if (stale) {
         segment.g = timestamp;
         segment.a(segment.e, segment.f, first, second, values);
      }

   }

   // Returns true when any of the tracked values changed
   public boolean updateParams(long range, long offset, float[] matrix, int high, int low) {
      boolean changed;
      if (!ai5.a(offset, this.offset)) {
         this.offset = offset;
         changed = true;
      } else {
         changed = false;
      }

      if (!ai5.a(range, this.range)) {
         this.range = range;
         changed = true;
      }

      // Any non-null matrix counts as a change, without comparing its contents.
      if (matrix != null) {
         this.matrix = matrix;
         changed = true;
      }

      // Both ints packed into a single key
      long key = (long)high << 32 | (long)low & 4294967295L;

      // A new key returns true at once, after the earlier fields have already been stored.
      if (key != this.cachedKey) {
         this.cachedKey = key;
         return true;
      }

      return changed;
   }
}
