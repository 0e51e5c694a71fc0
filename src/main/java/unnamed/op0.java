/*
 * A bit matrix of width by height cells, stored row by row in an int array with rowWords ints per
 * row. It supports copying, equality, hashing and a text rendering that marks set cells.
 */
package unnamed;

import java.util.Arrays;

public final class op0 implements Cloneable {
    public int height;
    public int rowWords;
    public int[] bits;
    public int width;

    /**
     * Cell (x, y) lives in word y*rowWords + x/32, at bit x&31. With rowWords 2, cell (37, 2)
     * reads word 5, bit 5.
     */
    public final boolean get(int x, int y) {
        int i = x / 32;
        int i2 = (y * this.rowWords) + i;
        return ((this.bits[i2] >>> (x & 31)) & 1) != 0;
    }

    public final Object clone() {
        int width = this.width;
        int height = this.height;
        int rowWords = this.rowWords;
        // The bits array is cloned, so later changes to the copy's bits do not affect this matrix.
        int[] bits = (int[]) this.bits.clone();
        op0 copy = new op0();
        copy.width = width;
        copy.height = height;
        copy.rowWords = rowWords;
        copy.bits = bits;
        return copy;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof op0)) {
            return false;
        }
        op0 other = (op0) obj;
        return this.width == other.width && this.height == other.height && this.rowWords == other.rowWords && Arrays.equals(this.bits, other.bits);
    }

    public final int hashCode() {
        int i = this.width;
        return Arrays.hashCode(this.bits) + ((((((((i * 31) + i) * 31) + this.height) * 31) + this.rowWords) * 31) ^ 0);
    }

    public final String toString() {
        int i = this.height;
        int i2 = this.width;
        // Each cell adds two characters, "X " when set or two spaces otherwise, and each row ends
        // with a newline.
        StringBuilder sb = new StringBuilder((i2 + 1) * i);
        for (int row = 0; row < i; row++) {
            for (int column = 0; column < i2; column++) {
                sb.append(get(column, row) ? "X " : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
