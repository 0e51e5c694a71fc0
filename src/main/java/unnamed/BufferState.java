/*
 * Mutable holder made only of public fields: width and height, four timing values, a timeline,
 * flags, a TrackEntry array with its count, two data buffers, an active flag and an index.
 */
package unnamed;

public final class BufferState {
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public long duration;
    public long elapsed;
    public FormatHolder timeline;
    public int flags;
    public TrackEntry[] items;
    public int count;
    public DataBuffer primaryBuffer;
    public DataBuffer secondaryBuffer;
    public boolean active;
    public int index;
}
