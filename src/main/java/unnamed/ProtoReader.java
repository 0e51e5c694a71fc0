/*
 * Reads protobuf wire data from the window [position, limit) of a byte array. readVarint decodes
 * base-128 varints, and subReader reads a length prefix and returns a reader over the bytes that
 * follow while moving this reader past them. readString and skipField build on these two. Reads
 * check the window bound and report malformed input through Preconditions2.fail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import kotlin.text.Charsets;

public final class ProtoReader {
    public final byte[] buffer;
    public int position;
    public final int limit;

    public ProtoReader(byte[] bArr, int i, int i2) {
        this.buffer = bArr;
        this.position = i;
        this.limit = i2;
    }

    public final ProtoReader subReader() {
        long jReadVarint = readVarint();
        // The length must be non-negative and no larger than the bytes left; for example, position
        // 10, limit 20 and length 4 give a child over [10, 14) and move this reader to 14.
        if (jReadVarint >= 0) {
            int i = this.position;
            if (jReadVarint <= this.limit - i) {
                int i2 = this.position;
                int i3 = ((int) jReadVarint) + i2;
                this.position = i3;
                return new ProtoReader(this.buffer, i2, i3);
            }
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final String readString(int limit) {
        ProtoReader inner = subReader();
        int start = inner.position;
        // At most limit bytes of the field are decoded as UTF-8, and each ISO control character
        // becomes a space, so a newline between two letters reads as a space.
        int min = Math.min(inner.limit - start, limit);
        Charset charset = Charsets.UTF_8;
        byte[] array = this.buffer;
        String text = new String(array, start, min, charset);
        ArrayList arrayList = new ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) {
            char chAt = text.charAt(i);
            if (Character.isISOControl(chAt)) {
                chAt = ' ';
            }
            arrayList.add(Character.valueOf(chAt));
        }

        return ListUtils2.joinToString(arrayList, "", null, null, null, 62);
    }

    public final void skipField(int key) {
        // The low three bits of a key are the wire type: 0 is a varint, 1 is eight fixed bytes, 2
        // is length-delimited and 5 is four fixed bytes; other types fail.
        int wireType = key & 7;
        if (wireType != 0) {
            int i = 4;
            if (wireType != 1) {
                if (wireType == 2) {
                    subReader();
                    return;
                }
                if (wireType != 5) {
                    Preconditions2.fail("Unsupported wire type");
                    return;
                }
                int i2 = this.position;
                if (i <= this.limit - i2) {
                    this.position = i2 + 4;
                    return;
                } else {
                    Preconditions2.fail("Failed requirement.");
                    return;
                }
            }
            int i3 = this.position;
            if (8 <= this.limit - i3) {
                this.position = i3 + 8;
                return;
            } else {
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }
        readVarint();
    }

    public final int readLengthAsInt() {
        long jReadVarint = readVarint();
        // Only values from 8 up to Integer.MAX_VALUE pass; anything else fails.
        if (8L <= jReadVarint && jReadVarint < 2147483648L) {
            return (int) jReadVarint;
        }
        Preconditions2.fail("Failed requirement.");
        return 0;
    }

    public final long readVarint() {
        int k = ObjectsUtil.progressionLastElement(0, 63, 7);
        if (k < 0) {
            Preconditions2.fail("Invalid varint");
            return 0L;
        }
        long j = 0;
        int i = 0;
        while (true) {
            int i2 = this.position;
            if (i2 >= this.limit) {
                Preconditions2.fail("Failed requirement.");
                return 0L;
            }
            this.position = i2 + 1;
            byte b = this.buffer[i2];
            // Each byte adds its low 7 bits at shift i until a byte lacks the high bit; for
            // example, 0x96 0x01 gives 22 + (1 << 7) = 150. At shift 63 only one bit is left, so
            // that byte must be 0 or 1.
            if (i != 63 || (b & 255) <= 1) {
                j |= (long) (b & 127) << i;
                if ((b & 128) == 0) {
                    return j;
                }
                // A byte at the last allowed shift k that still has its continuation bit set ends
                // in "Invalid varint".
                if (i == k) {
                    break;
                }
                i += 7;
            } else {
                Preconditions2.fail("Failed requirement.");
                return 0L;
            }
        }
        Preconditions2.fail("Invalid varint");
        return 0L;
    }
}
