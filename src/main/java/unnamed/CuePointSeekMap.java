/*
 * Builds a seek map for one track from its cue points, turning each cue's time and byte offset
 * into a chunk index of sizes, offsets, durations and start times. The constructor does all of
 * this work once. getSeekPoints then delegates to that index, or falls back to the stream start
 * when the track had no cues.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements SeekMap {
   public final SparseArray cuesByTrack;
   public final long durationUs;
   public final int trackId;
   public final ChunkIndex cues;

   public CuePointSeekMap(SparseArray cuesByTrack, long durationUs, int trackId, long dataStartPos, long dataEndPos) {
      this.cuesByTrack = cuesByTrack;
      this.durationUs = durationUs;
      this.trackId = trackId;
      List cuePoints = (List)cuesByTrack.get(trackId);
      ChunkIndex cues;
      if (cuePoints != null && !cuePoints.isEmpty()) {
         int cuePointsSize = cuePoints.size();
         int[] sizes = new int[cuePointsSize];
         long[] offsets = new long[cuePointsSize];
         long[] durationsUs = new long[cuePointsSize];
         long[] timesUs = new long[cuePointsSize];

         for(int i = 0; i < cuePointsSize; ++i) {
            CuePointEntry entry = (CuePointEntry)cuePoints.get(i);
            timesUs[i] = entry.a;
            offsets[i] = entry.b;
         }

         // Each chunk except the last runs to the next cue; for example, offsets 100 and 400 give
         // a size of 300.
         for(int i = 0; i < cuePointsSize - 1; ++i) {
            sizes[i] = (int)(offsets[i + 1] - offsets[i]);
            durationsUs[i] = timesUs[i + 1] - timesUs[i];
         }

         // Find the last cue point that starts before the total duration.
         int i;
         // The loop stops at index 0 even if the first cue lies past the duration, so at least one
         // chunk always remains.
         for(i = cuePointsSize - 1; i > 0 && timesUs[i] >= durationUs; --i) {
         }

         // The chosen last chunk extends to dataStartPos + dataEndPos in bytes and to durationUs
         // in time, replacing any value the pairwise loop wrote there.
         sizes[i] = (int)(dataStartPos + dataEndPos - offsets[i]);
         durationsUs[i] = durationUs - timesUs[i];
         if (i < cuePointsSize - 1) {
            LogUtil.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
            cuePointsSize = i + 1;
            sizes = Arrays.copyOf(sizes, cuePointsSize);
            offsets = Arrays.copyOf(offsets, cuePointsSize);
            durationsUs = Arrays.copyOf(durationsUs, cuePointsSize);
            timesUs = Arrays.copyOf(timesUs, cuePointsSize);
         }

         cues = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
      } else {
         cues = null;
      }

      this.cues = cues;
   }

   @Override
   public final boolean isSeekable() {
      // Reads the map at call time rather than checking the cues field, so the result follows the
      // track's current list.
      List trackCues = (List)this.cuesByTrack.get(this.trackId);
      return trackCues != null && !trackCues.isEmpty();
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      ChunkIndex cues = this.cues;
      if (cues != null) {
         return cues.getSeekPoints(timeUs);
      }

      // With no cues, every requested time maps to the single start point.
      SeekPoint start = SeekPoint.START;
      return new SeekPoints(start, start);
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
