/*
 * Encodes bytes as Base64 text with a 64-character alphabet and '=' as padding, handling whole
 * 3-byte groups itself and passing any remainder to the base class.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String str, String encodeTable) {
        super(new tuc(str, encodeTable.toCharArray()), Character.valueOf('='));
        // Any alphabet length other than 64 fails construction, because each 6-bit index 0 to 63
        // must map to a character.
        if (encodeTable.length() != 64) {
            NullChecks.d();
            throw null;
        }
    }

    @Override // unnamed.BaseEncoder
    public final void a(StringBuilder out, byte[] data, int length) throws IOException {
        TokenBalanceKt.checkFromToIndex(0, length, data.length);
        int i2 = length;
        int i3 = 0;
        while (i2 >= 3) {
            // Packs three bytes into a 24-bit value, e.g. bytes 0x4D 0x61 0x6E give 0x4D616E,
            // which splits into indices 19, 22, 5 and 46.
            int i4 = (data[i3] & 255) << 16;
            int i5 = (data[i3 + 1] & 255) << 8;
            int i6 = (data[i3 + 2] & 255) | i5 | i4;
            char[] cArr = this.a.b;
            char[] cArr2 = this.a.b;
            out.append(cArr[(i6 >>> 18) & 63]);
            out.append(cArr2[(i6 >>> 12) & 63]);
            out.append(cArr2[(i6 >>> 6) & 63]);
            out.append(cArr2[i6 & 63]);
            i3 += 3;
            i2 -= 3;
        }
        // One or two leftover bytes go to b, which handles the partial group.
        if (i3 < length) {
            b(out, data, i3, length - i3);
        }
    }
}
