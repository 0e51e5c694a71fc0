/*
 * Holds a BufferSource, a TimeoutValue kept in the field named sink, and a new 64-byte Segment.
 * Three flags start false, since the constructor never sets them.
 */
package unnamed;

public final class StreamState {
    public boolean isReading;
    public boolean isWriting;
    public boolean closed;
    public final BufferSource source;
    public final TimeoutValue sink;
    public final Segment buffer;

    public StreamState(BufferSource source, TimeoutValue timeout) {
        this.source = source;
        this.sink = timeout;
        buffer = new Segment(new byte[64], 64);
    }
}
