/*
 * A seek table over parallel arrays of byte offsets and times. adjustTime maps a time to the
 * offset at the index binarySearchFloor finds in timesUs. seekTo searches offsets instead and
 * returns either that entry alone or that entry paired with the next one. The other getters return
 * the stored durations and the bitrate computed once in the constructor.
 */
package unnamed;

public final class SeekIndex implements ClockSource {
    public final long chunkDurationUs;
    public final long durationUs;
    public final long[] offsets;
    public final int averageBitrate;
    public final long[] timesUs;

    /**
     * offsets and timesUs must be non-empty and of equal length, because seekTo and adjustTime
     * read both arrays at one index. The bitrate uses durationUs minus startUs together with
     * chunkDurationUs.
     */
    public SeekIndex(long[] offsets, long[] timesUs, long chunkDurationUs, long startUs, long durationUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        this.chunkDurationUs = chunkDurationUs;
        this.durationUs = durationUs;
        this.averageBitrate = BitrateMath.averageBitrate(durationUs - startUs, chunkDurationUs);
    }

    @Override
    public final long getTimeMillis() {
        return this.durationUs;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long adjustTime(long time) {
        return this.offsets[HandlerUtils.binarySearchFloor(this.timesUs, time, true)];
    }

    @Override
    public final SeekPoints seekTo(long positionUs) {
        int index = HandlerUtils.binarySearchFloor(this.offsets, positionUs, true);
        long offset = this.offsets[index];
        long currentTimeMs = this.timesUs[index];
        // If the found offset already reaches positionUs, or the entry is the last one, both seek
        // points are the same. For example, with offsets {0, 100, 200}, position 150 and index 1,
        // the result is the points at 100 and 200.
        if (offset >= positionUs || index == this.offsets.length - 1) {
            SeekPoint point = new SeekPoint(offset, currentTimeMs);
            return new SeekPoints(point, point);
        }
        int i2 = index + 1;
        return new SeekPoints(new SeekPoint(offset, currentTimeMs), new SeekPoint(this.offsets[i2], this.timesUs[i2]));
    }

    @Override
    public final int getCount() {
        return this.averageBitrate;
    }

    @Override
    public final long duration() {
        return this.chunkDurationUs;
    }
}
