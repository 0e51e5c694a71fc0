/*
 * Holds an ID3-style CHAP frame: a chapter id, a byte offset range, a millisecond time range and
 * its nested sub-frames. The constructor checks the offset order and scans the sub-frames for the
 * first TIT2 text frame that has at least one value, and takes that value as the chapter title.
 * Equality compares every field, including the sub-frames element by element. The hash leaves the
 * sub-frames out, so equal chapters still hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends NamedValue2 implements MetadataEntry {
   public final String chapterId;
   public final int startOffset;
   public final int endOffset;
   public final long startTimeMs;
   public final long endTimeMs;
   public final NamedValue2[] subFrames;

   public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTimeMs, long endTimeMs, NamedValue2[] subFrames) {
      super("CHAP");
      // Equal offsets pass this check, so a zero-length chapter is allowed; a start past the end
      // is rejected before any field is set.
      Assertions.checkArgument(startOffset <= endOffset);
      this.chapterId = chapterId;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      int length = subFrames.length;
      int i = 0;

      // Look for the first non-empty title (TIT2) text frame.
      String title;
      // Stops at the first match, so later TIT2 frames are ignored; with an empty array the first
      // test already sees 0 >= 0 and leaves the title null.
      while(true) {
         if (i >= length) {
            title = null;
            break;
         }

         NamedValue2 frame = subFrames[i];
         if (frame instanceof TextFrame) {
            TextFrame txtFrame = (TextFrame)frame;
            EntryIterable values = txtFrame.values;
            // A TIT2 frame with no values is passed over and the scan goes on to the next
            // sub-frame.
            if (txtFrame.id.equals("TIT2") && !values.isEmpty()) {
               title = (String)values.get(0);
               break;
            }
         }

         ++i;
      }

      if (title != null) {
         new TitleLabel(null, title);
      }

      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.subFrames = subFrames;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame other = (ChapterFrame)obj;
            // chapterId is dereferenced here, so a chapter built with a null id throws
            // NullPointerException on equals.
            return this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTimeMs == other.startTimeMs && this.endTimeMs == other.endTimeMs && this.chapterId.equals(other.chapterId) && Arrays.equals(this.subFrames, other.subFrames);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int start = this.startOffset;
      int end = this.endOffset;
      // The casts keep only the low 32 bits, so a start time of 4294967301 ms hashes the same as 5
      // ms.
      int startTime = (int)this.startTimeMs;
      int endTime = (int)this.endTimeMs;
      return ((((527 + start) * 31 + end) * 31 + startTime) * 31 + endTime) * 31 + this.chapterId.hashCode();
   }
}
