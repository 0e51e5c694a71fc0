/*
 * Callback pair: one takes a ByteReader, the other takes timestamps, an output sink and track ids.
 */
package unnamed;

public interface ExtractorOutputListener {
    void onChunk(ByteReader buffer);

    void onTrackData(TimeoutValue timestamps, ExtractorSink output, TrackIdSource trackIds);
}
