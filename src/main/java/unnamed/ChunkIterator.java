/*
 * Walks a table of per-sample offsets in step with a run table that says how many samples belong
 * to each run, one sample per advance() call until the entry count is reached. Both readers are
 * positioned once in the constructor and then read strictly forward, so nothing else may move them
 * between calls.
 */
package unnamed;

public final class ChunkIterator {
    public final ByteReader chunkTable;
    public final boolean isLongOffsets;
    public final ByteReader sampleTable;
    public final int sampleCount;
    public int remainingChunks;
    public int sampleIndex;
    public long sampleOffset;
    public int samplesPerChunk;
    public int nextChunkIndex;

    public ChunkIterator(ByteReader chunkTable, ByteReader sampleTable, boolean isLongOffsets) throws MalformedContentException {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.isLongOffsets = isLongOffsets;
        // Each table's entry count sits at byte 12, and reading it leaves the reader on the first
        // entry.
        sampleTable.seekTo(12);
        this.sampleCount = sampleTable.readInt();
        chunkTable.seekTo(12);
        this.remainingChunks = chunkTable.readInt();
        PhotoSlotUtils.requireCondition("first_chunk must be 1", chunkTable.readInt() == 1);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        this.sampleIndex++;
        if (this.sampleIndex == this.sampleCount) {
            return false;
        }

        if (this.isLongOffsets) {
            this.sampleOffset = this.sampleTable.readLong();
        } else {
            this.sampleOffset = this.sampleTable.readUnsignedInt();
        }

        // nextChunkIndex starts at 0, so the first call loads the first run. Example: runs
        // starting at 1 and 3 give nextChunkIndex 2 after the first run and -1 after the last,
        // which no index matches.
        if (this.sampleIndex == this.nextChunkIndex) {
            this.samplesPerChunk = this.chunkTable.readInt();
            this.chunkTable.skip(4);
            this.nextChunkIndex = (--this.remainingChunks > 0) ? (this.chunkTable.readInt() - 1) : -1;
        }

        return true;
    }
}
