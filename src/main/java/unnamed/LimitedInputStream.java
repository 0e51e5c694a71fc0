/*
 * Wraps a byte-array stream so that at most remaining more bytes can be read, skipped or reported
 * as available; once the limit is used up, reads return -1 as at end of stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int i) {
        super(byteArrayInputStream);
        this.remaining = i;
    }

    @Override
    public final int available() throws IOException {
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public final int read() throws IOException {
        // Zero or a negative count is treated as exhausted.
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        // A -1 from the underlying stream leaves the count unchanged.
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 <= 0) {
            return -1;
        }
        // Caps the request: asking for 100 bytes with 30 remaining reads at most 30 and leaves 0.
        int read = super.read(bArr, i, Math.min(i2, i3));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        // The request never exceeds remaining, so the skipped count fits back into an int.
        long skip = super.skip(Math.min(j, (long) this.remaining));
        if (skip >= 0) {
            this.remaining = (int) (((long) this.remaining) - skip);
        }
        return skip;
    }
}
