/*
 * Contract for a media period. It is prepared with a listener and start position, selects tracks
 * into stream slots, seeks, reports its buffered position and discards buffered data.
 */
package unnamed;

public interface PeriodSource
extends PlaybackClock {
    public long selectTracks(TrackSelectionEntry[] selections, boolean[] mayRetainStreamFlags, SampleStreamSlot[] streams, boolean[] streamResetFlags, long positionUs);

    public void maybeThrowPrepareError();

    public long seekToUs(long positionUs, ByteRange range);

    public void reevaluateBuffer();

    public long discardBufferedPosition(long positionUs);

    public void discardBuffer(long positionUs);

    public long getBufferedPositionUs();

    public void prepare(ChangeListener2 listener, long positionUs);

    public UniqueTrackGroups getTrackGroups();
}
