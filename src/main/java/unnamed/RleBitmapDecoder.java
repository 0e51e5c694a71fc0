/*
 * Decodes run-length coded 2-bit colour indices into an int pixel array, filling every second row
 * of a rectangle so that one pass covers either the even or the odd rows. Each run code is read in
 * 4-bit nibbles. Its low two bits pick one of four colorTable entries and the remaining bits give
 * the run length. Static helpers pick an array element with a fallback and pack a 24-bit colour
 * with an alpha.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RleBitmapDecoder {
    public Rect clipBounds;
    public int[] rowBuffer;
    public int bufferHeight;
    public int bufferWidth;

    public long timeStart = -9223372036854775807L;
    public long timeEnd = -9223372036854775807L;

    public final int[] colorTable = new int[4];
    public int selectedIndex = -1;
    public int hoverIndex = -1;

    public boolean frameDirty;
    public boolean wantsRepaint;

    public final void decodeRows(BitReader bit_reader, boolean isFullDecode, Rect dirty, int[] dst) {
        int w = dirty.width();
        int h = dirty.height();
        // A full decode starts at row 0, otherwise at row 1, and rows advance by 2.
        int rowIdx = isFullDecode ? 0 : 1;
        int pixelStart = rowIdx * w;

        while (true) {
            int x = 0;

            while (true) {
                int code = 0;
                int pow4 = 1; // grows by a factor of 4 per nibble read
                int colorIdx = -1;
                int runLen = 0;

                while(true) {
                    // Nibbles are read until the code reaches pow4 or four have been read. For
                    // example, a first nibble of 5 gives colour 1 with run 1. A code still below 4
                    // after 16 bits means the run covers the whole row width.
                    if (code >= pow4 || pow4 > 64) {
                        colorIdx = code & 0b11;
                        runLen = code < 4 ? w : code >> 2;
                        break;
                    }
                    // When fewer than 4 bits remain, decoding stops at once and the rest of dst is
                    // left unwritten.
                    if (bit_reader.bitsLeft() < 4) { // fewer than 4 bits left
                        colorIdx = -1;
                        runLen = 0;
                        return;
                    }
                    code = (code << 4) | bit_reader.readBits(4); // read 4 bits
                    pow4 <<= 2;
                }

                int remaining = w - x;
                // A run is clipped to the pixels left in the current row, so it never spills into
                // the next one.
                int actualRun = Math.min(runLen, remaining);
                if (actualRun > 0) {
                    int end = pixelStart + actualRun;
                    // code & 3 is always 0 to 3, which stays inside the four-entry colour table.
                    Arrays.fill(dst, pixelStart, end, colorTable[colorIdx]);
                    x += actualRun;
                    pixelStart = end;

                }

                // At the end of a row the decoder skips one row, stops past the height, and aligns
                // the reader to a byte so that each row's codes start on a byte boundary.
                if (x >= w) {
                    rowIdx += 2;
                    if (rowIdx >= h) {
                        return;
                    }
                    pixelStart = rowIdx * w;
                    bit_reader.alignToByte();
                    break;
                }
            }
        }
    }

    /**
     * An index out of range falls back to element 0; an empty array still throws.
     */
    public static int elementOrFirst(int[] array, int index) {
        if (index < 0 || index >= array.length) {
            return array[0];
        }

        return array[index];
    }

    public static int packColor(int color, int multiplier) {
        // The alpha is 17 * multiplier in the top byte, so multipliers 0 to 15 map to 0x00 to
        // 0xFF, and 15 gives 255.
        return ((17 * multiplier) << 24) | (color & 0xFFFFFF);
    }
}
