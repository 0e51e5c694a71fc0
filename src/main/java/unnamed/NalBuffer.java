/*
 * Collects payload bytes into a growable array. appendBytes does nothing until inPayload is set,
 * and when the array is too small it grows to twice the needed size: size 10 plus 8 bytes in a
 * 16-byte array gives 36.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};

    public boolean inPayload;
    public int prefixLen;
    public int size;
    public int unitStart;
    public byte[] buffer;

    public final void appendBytes(byte[] src, int start, int end) {
        if (!this.inPayload) {
            return;
        }
        int count = end - start;
        byte[] bArr = this.buffer;
        if (bArr.length < this.size + count) {
            bArr = Arrays.copyOf(bArr, (this.size + count) * 2);

            this.buffer = bArr;
        }
        System.arraycopy(src, start, bArr, this.size, count);
        this.size += count;
    }
}
