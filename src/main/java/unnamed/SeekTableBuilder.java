/*
 * Builds a seek table for one stream of one or two channels. The constructor derives a chunk id
 * from the channel count and stream index, computes durationUs, and sizes parallel offset and time
 * arrays. seekPointAt scales a stored offset by the whole-number quotient durationUs /
 * bytesPerSecond. getSeekPoints maps a requested value onto the same scale and returns the entries
 * that bracket it.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTableBuilder {

    public int bytesPerSecond;

    public long lastOffset;

    public int entryCount;

    public final SampleSink output;

    public int seekCount;

    /**
     * Parallel to timesUs: entry k pairs offsets[k] with timesUs[k]. Both arrays start with room
     * for 512 entries.
     */
    public int[] offsets;

    public final boolean padded;

    public final int header;

    public int lastIndex;

    public final TrackFormat format;

    public final int sampleRate;

    public int frameIndex;

    public long[] timesUs;

    public int cursor;

    public final long durationUs;

    public SeekTableBuilder(int i, TrackFormat trackFormat, SampleSink trackOutput, boolean z) {
        int i2 = trackFormat.sampleRate;
        format = trackFormat;
        padded = z;
        int i3 = 1667497984;
        int i4 = trackFormat.channels();
        // Only one or two channels pass this check. Two channels keep the first id constant, and
        // one channel replaces it with the second.
        ArgChecks.check(i4 == 1 || i4 == 2);
        if (i4 != 2) {
            i3 = 1651965952;
        }
        // Two ASCII digits of the stream index packed into the low bytes of the chunk id.
        int i5 = i % 10 + 48 << 8 | i / 10 + 48;
        // Example: index 12 gives (2 + 48) << 8 | (1 + 48) = 12800 | 49 = 12849, which is ORed
        // into the id. The scheme holds two digits only for indexes 0 to 99.
        header = i3 | i5;
        String str = HandlerUtils.TAG;
        durationUs = HandlerUtils.divRound(i2, trackFormat.scale * 1000000L, trackFormat.paddingFrames, RoundingMode.DOWN);
        output = trackOutput;
        // Only a two-channel stream gets this second id, built from the same digits. A one-channel
        // stream stores -1.
        sampleRate = i4 == 2 ? 0x62640000 | i5 : -1;
        lastOffset = -1L;
        timesUs = new long[512];
        offsets = new int[512];
        bytesPerSecond = i2;
    }

    /**
     * Integer division runs before the multiply, so the factor is truncated. For example,
     * durationUs 10,000,000 and bytesPerSecond 3 give 3,333,333, and offsets[i] = 4 yields
     * 13,333,332. The second value is timesUs[i] as stored.
     */
    public final SeekEntry seekPointAt(int i) {
        long j = offsets[i];
        long j2 = bytesPerSecond;
        long j3 = durationUs;
        long j4 = j3;
        long j5 = j4 / j2;
        long j6 = j5 * j;
        long j7 = timesUs[i];
        return new SeekEntry(j6, j7);
    }


    /**
     * With entryCount 0, both sides are (0, lastOffset), which is -1 until set. Otherwise the
     * division below needs durationUs >= bytesPerSecond, because a zero factor makes Java throw
     * ArithmeticException.
     */
    public final PairKey getSeekPoints(long j) {
        SeekEntry seekPoint;
        if (entryCount == 0) {
            seekPoint = new SeekEntry(0L, lastOffset);
            return new PairKey(seekPoint, seekPoint);
        }
        long j2 = bytesPerSecond;
        long j3 = durationUs;
        long j4 = j3;
        long j5 = j4 / j2;
        int i = (int) (j / j5);
        int floor = HandlerUtils.floorIndex(offsets, i, true, true);
        // On an exact hit, the lower and upper sides are the same entry.
        if (offsets[floor] == i) {
            seekPoint = seekPointAt(floor);
            return new PairKey(seekPoint, seekPoint);
        }
        SeekEntry seekPointAt = seekPointAt(floor);
        int i3 = floor + 1;
        // The next entry is paired only while floor + 1 is inside the array. At the last slot, the
        // floor entry is returned on both sides.
        if (i3 < timesUs.length) {
            SeekEntry seekPointAt2 = seekPointAt(i3);
            return new PairKey(seekPointAt, seekPointAt2);
        }
        return new PairKey(seekPointAt, seekPointAt);
    }
}
