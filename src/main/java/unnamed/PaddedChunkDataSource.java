/*
 * Reads a stream in which data blocks of blockSize bytes alternate with metadata blocks. The
 * stream starts with data because remaining starts at blockSize. Each metadata block begins with a
 * length byte, and non-empty metadata is written to the output track as one sample. Only the read
 * path and the pass-through queries work; open and close throw UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class PaddedChunkDataSource implements ChunkSource {
    public final ChunkSource upstream;
    public final int blockSize;
    public final MetadataTrackState output;
    public final byte[] prefixBuffer;
    /**
     * Bytes of the current data block not yet returned. Zero means a metadata block comes next.
     */
    public int remaining;

    public PaddedChunkDataSource(ChunkSource upstream, int blockSize, MetadataTrackState output) {
        // A block size of zero or less is rejected.
        Checks.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.output = output;
        this.prefixBuffer = new byte[1];
        this.remaining = blockSize;
    }

    @Override
    public final long open(DataSpecification dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferObserver observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int left = this.remaining;
        ReadableSource source = this.upstream;
        if (left == 0) {
            byte[] prefix = this.prefixBuffer;
            // End of stream at a block boundary is reported as -1, with no metadata read.
            if (source.read(prefix, 0, 1) == -1) {
                return -1;
            }
            // The prefix byte gives the size of the metadata block in units of 16 bytes.
            int metadataSize = (prefix[0] & 255) << 4;
            // Example: prefix 0x03 means 48 metadata bytes follow. A prefix of 0 means no
            // metadata, and the next data block starts at once.
            if (metadataSize != 0) {
                byte[] metadata = new byte[metadataSize];
                int toRead = metadataSize;
                int position = 0;
                // Upstream reads may return fewer bytes than asked, so the loop keeps reading. End
                // of stream part-way returns -1 and leaves remaining at 0.
                while (toRead > 0) {
                    int bytesRead = source.read(metadata, position, toRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                    toRead -= bytesRead;
                }
                // Trailing zero bytes are dropped as padding. A block of only zeros produces no
                // sample.
                while (metadataSize > 0 && metadata[metadataSize - 1] == 0) {
                    metadataSize--;
                }
                if (metadataSize > 0) {
                    ByteReader reader = new ByteReader(metadata, metadataSize);
                    MetadataTrackState trackState = this.output;
                    // Before any sample the time is startTime. After that it is the clock
                    // position, but never earlier than startTime.
                    long timeUs = !trackState.hasSample ? trackState.startTime : Math.max(trackState.clock.currentPosition(true), trackState.startTime);
                    int size = reader.bytesLeft();
                    SampleSink sink = trackState.sink;
                    sink.getClass();
                    sink.writeData(size, reader);
                    sink.commitSample(timeUs, 1, size, 0, null);
                    trackState.hasSample = true;
                }
            }
            left = this.blockSize;
            this.remaining = left;
        }
        // The read is capped at the bytes left in the block, so it never crosses into metadata.
        // Example: remaining 30 and length 64 read at most 30.
        int bytesRead = source.read(buffer, offset, Math.min(left, length));
        if (bytesRead != -1) {
            // On -1 remaining stays unchanged, so a later call tries the same block again.
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }
}
