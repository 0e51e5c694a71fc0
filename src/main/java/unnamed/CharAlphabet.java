/*
 * Describes an ASCII character alphabet. The constructor takes the characters, a per-character
 * index table and a padding flag, and derives chunk sizes from the value bnd.e returns for the
 * alphabet length. The short constructor builds the index table itself, so its characters are
 * checked before the main constructor runs. Equality and hashing use only the characters and the
 * padding flag, so alphabets with different names compare equal.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class CharAlphabet {
    public final String name;
    public final char[] alphabetChars;
    public final byte[] decodeTable;
    public final boolean paddingEnabled;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final int mask;
    public final int lastIndex;

    public CharAlphabet(String name, char[] alphabetChars) {
        this(name, alphabetChars, buildDecodeTable(alphabetChars), false);
    }

    // Maps each ASCII character to its index in the alphabet, -1 where absent.
    private static byte[] buildDecodeTable(char[] chars) {
        // Only ASCII characters are accepted and none may repeat, so at most 128 entries are
        // filled and every index up to 127 fits in a signed byte.
        byte[] b = new byte[128];
        Arrays.fill(b, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= '\u0080') {
                // Both failures are reported through i80.m, then throw null raises a
                // NullPointerException, so no table is returned.
                i80.m(pcd.c("Non-ASCII character: %s", c));
                throw null;
            }
            if (b[c] != -1) {
                i80.m(pcd.c("Duplicate character: %s", c));
                throw null;
            }
            b[c] = (byte) i;
        }
        return b;
    }

    public CharAlphabet(String name, char[] alphabetChars, byte[] decodeTable, boolean paddingEnabled) {
        this.name = name;
        alphabetChars.getClass();
        this.alphabetChars = alphabetChars;
        try {
            int length = alphabetChars.length;
            RoundingMode mode = RoundingMode.UNNECESSARY;
            this.mask = bnd.e(length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabetChars.length, e);
        }
        int log2File = Integer.numberOfTrailingZeros(this.mask);
        // Worked example: a mask of 6 has one trailing zero, which gives charsPerChunk 1 << 2 = 4
        // and bytesPerChunk 6 >> 1 = 3.
        this.charsPerChunk = 1 << (3 - log2File);
        this.bytesPerChunk = this.mask >> log2File;
        this.lastIndex = alphabetChars.length - 1;
        this.decodeTable = decodeTable;
        boolean[] v = new boolean[this.charsPerChunk];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            RoundingMode mode = RoundingMode.CEILING;
            v[bnd.b(i * 8, this.mask)] = true;
        }
        this.paddingEnabled = paddingEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CharAlphabet)) {
            return false;
        }
        CharAlphabet other = (CharAlphabet) o;
        if (this.paddingEnabled != other.paddingEnabled || !Arrays.equals(this.alphabetChars, other.alphabetChars)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; the 1231 and 1237 terms match Boolean.hashCode for
        // the padding flag.
        return Arrays.hashCode(this.alphabetChars) + (this.paddingEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
