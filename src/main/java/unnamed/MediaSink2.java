/*
 * Declares a media sink's calls for readiness, flushing, sample and header writes, and seeking.
 */
package unnamed;

public interface MediaSink2 {
    boolean isReady(long mediaUs);

    void flush();

    boolean writeSample(long stsd, lg9 data, int packetLength);

    boolean writeHeader(long stsd, lg9 format);

    boolean seekTo(long mediaUs);
}
