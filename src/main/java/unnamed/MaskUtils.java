package unnamed;

import android.util.Base64;

import java.util.List;

/** Helpers for building and filling pixel masks over ARGB images. */
public abstract class MaskUtils {

    /**
     * Restores the interrupt flag so callers can still see the interruption; the sleep just ends
     * early.
     */
    public static void sleepQuietly(int ms) {
        try { Thread.sleep(ms); }
        catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /**
     * Builds a pixel mask for [argb] (row-major, [width] × [height]).
     * Inside the bounding box of [faceSlots], widened by twice [radiusRb] and
     * clipped to the image, a pixel is seeded when its red and blue channels
     * are both strong and its green channel is weak; outside the box, when it
     * lies close to pure magenta. Pixels with alpha below 128 are never seeded.
     * The mask then grows for three passes into neighbours that pass
     * [isSkinTone] and for [passesRadius] further passes into fully opaque
     * neighbours.
     *
     * Returns the mask as a flat byte array (1 = masked, 0 = not masked), or
     * null when [width]/[height] ≤ 0, [faceSlots] is empty or no pixel is seeded.
     */
    public static byte[] growMask(int[] argb, int width, int height,
                                   List<GuideSlot> faceSlots,
    int radiusRb,
    int passesRadius) {
        // This check must stay before the streams below: min() and max() on an empty list make
        // getAsInt throw NoSuchElementException.
        if (faceSlots.isEmpty() || width <= 0 || height <= 0) return null;
        // argb must hold at least width * height entries, and that product must fit in an int.
        final int total = width * height;
        final boolean[] skin = new boolean[total];
        // Each pixel enters the queue at most once, because skin is set before it is enqueued, so
        // total slots always suffice.
        final int[] bfsQueue = new int[total];

        // Slots spanning x 100 to 200 with radiusRb 10 give columns 80 (inclusive) to 220
        // (exclusive), clipped to 0 and width.
        final int spanMinCol = Math.max(0, faceSlots.stream().mapToInt(slot -> slot.x).min().getAsInt() - radiusRb * 2);
        final int spanMinRow = Math.max(0, faceSlots.stream().mapToInt(slot -> slot.y).min().getAsInt() - radiusRb * 2);
        final int spanMaxCol = Math.min(width,  faceSlots.stream().mapToInt(GuideSlot::getRight).max().getAsInt() + radiusRb * 2);
        final int spanMaxRow = Math.min(height, faceSlots.stream().mapToInt(GuideSlot::getBottom).max().getAsInt() + radiusRb * 2);

        int end = 0;
        for (int px = 0; px < total; px++) {
            int row = px / width;
            int col = px % width;
            int pixel    = argb[px];
            int a = pixel >>> 24;
            boolean inRadius = (row >= spanMinRow) && (row < spanMaxRow)
                            && (col >= spanMinCol) && (col < spanMaxCol);
            boolean isSkinPixel;
            if (inRadius) {
                if (a < 128) continue;
                int r = (pixel >> 16) & 0xFF, g = (pixel >> 8) & 0xFF, b = pixel & 0xFF;
                int max = Math.max(r, b), min = Math.min(r, b);
                // r 200, g 120, b 170 is seeded: max 200 ≥ 150, min 170 ≥ 160 and g 120 ≤ 124.
                isSkinPixel = max >= 150 && min >= max * 0.80f && g <= max * 0.62f;
            } else {
                if (a < 128) continue;
                int g  = (pixel >> 8) & 0xFF;
                int dr = 255 - ((pixel >> 16) & 0xFF);
                int db = 255 - (pixel & 0xFF);
                // The squared distance from (255, 0, 255) must be at most 150². (255, 100, 200)
                // gives 0 + 10000 + 3025 = 13025, so it is seeded.
                isSkinPixel = dr * dr + g * g + db * db <= 150 * 150;
            }
            if (isSkinPixel) {
                skin[px]           = true;
                bfsQueue[end++]    = px;
            }
        }

        if (end == 0) return null;


        // head carries over between passes, and each pass stops at the tail captured when it
        // starts. So pass n expands only the pixels added by pass n − 1.
        int head = 0;
        for (int iter = 0; iter < 3; iter++) {
            int tail = end;
            while (head < tail) {
                int idx = bfsQueue[head++];
                int col = idx % width;

                // The column checks stop left and right steps from wrapping onto the next row; the
                // index checks guard the top and bottom rows.
                if (col > 0         && !skin[idx - 1]         && isSkinTone(argb[idx - 1]))         { skin[idx - 1]         = true; bfsQueue[end++] = idx - 1;         }
                if (col < width - 1 && !skin[idx + 1]         && isSkinTone(argb[idx + 1]))         { skin[idx + 1]         = true; bfsQueue[end++] = idx + 1;         }
                if (idx >= width           && !skin[idx - width]   && isSkinTone(argb[idx - width]))     { skin[idx - width]   = true; bfsQueue[end++] = idx - width;     }
                if (idx <  total - width   && !skin[idx + width]   && isSkinTone(argb[idx + width]))     { skin[idx + width]   = true; bfsQueue[end++] = idx + width;     }
            }
        }

        // Resetting head makes the first opaque pass expand from every masked pixel, seeds
        // included, not only from the last skin-tone ring.
        head = 0;
        for (int iter = 0; iter < passesRadius; iter++) {
            int tail = end;
            while (head < tail) {
                int idx = bfsQueue[head++];
                int col = idx % width;
                if (col > 0         && !skin[idx - 1]         && isFullyOpaque(argb[idx - 1]))        { skin[idx - 1]         = true; bfsQueue[end++] = idx - 1;         }
                if (col < width - 1 && !skin[idx + 1]         && isFullyOpaque(argb[idx + 1]))        { skin[idx + 1]         = true; bfsQueue[end++] = idx + 1;         }
                if (idx >= width           && !skin[idx - width]   && isFullyOpaque(argb[idx - width]))    { skin[idx - width]   = true; bfsQueue[end++] = idx - width;     }
                if (idx <  total - width   && !skin[idx + width]   && isFullyOpaque(argb[idx + width]))    { skin[idx + width]   = true; bfsQueue[end++] = idx + width;     }
            }
        }

        byte[] result = new byte[total];
        for (int i = 0; i < total; i++) result[i] = (byte) (skin[i] ? 1 : 0);
        return result;
    }

    /**
     * Fills every masked pixel ([mask] == 1) that has a 4-connected, unmasked,
     * fully opaque neighbour with that neighbour's colour, then spreads the
     * filled colours through the remaining connected masked pixels with a
     * breadth-first search. Every filled pixel is set to 2 in [mask] so callers
     * can tell untouched masked pixels (value 1) from filled ones (value 2).
     * Returns the number of pixels filled.
     */
    public static int expandMask(int[] pixels, int width, int height, byte[] mask) {
        // pixels and mask must hold width * height entries. Only mask value 1 is filled and only
        // value 0 supplies colours; any other value is left as is.
        final int total = width * height;
        int[] q = new int[total];
        int head = 0, tail = 0;

        for (int i = 0; i < total; i++) {
            if (mask[i] != 1) continue;
            int x = i % width;
            // 0 works as "not found" because a fully opaque colour has alpha 255 and is never 0.
            // Neighbours are tried left, right, up, then down, and the first match wins.
            int neighborColor = 0;
            if (x > 0)           { int n = i - 1;     if (mask[n] == 0 && isFullyOpaque(pixels[n])) neighborColor = pixels[n]; }
            if (neighborColor == 0 && x < width - 1) { int n = i + 1;     if (mask[n] == 0 && isFullyOpaque(pixels[n])) neighborColor = pixels[n]; }
            if (neighborColor == 0 && i >= width)    { int n = i - width; if (mask[n] == 0 && isFullyOpaque(pixels[n])) neighborColor = pixels[n]; }
            if (neighborColor == 0 && i < total - width) { int n = i + width; if (mask[n] == 0 && isFullyOpaque(pixels[n])) neighborColor = pixels[n]; }
            // Filled pixels become 2, not 0. So in this scan a pixel only takes its colour from
            // pixels that were unmasked from the start.
            if (neighborColor != 0) {
                pixels[i] = neighborColor;
                mask[i] = 2;
                q[tail++] = i;
            }
        }

        while (head < tail) {
            int i = q[head++];
            int color = pixels[i];
            int x = i % width;
            // A pixel takes the colour of whichever filled neighbour reaches it first. It leaves
            // value 1 at once, so it is queued only once and q cannot overflow.
            if (x > 0         && mask[i - 1]     == 1) { pixels[i - 1]     = color; mask[i - 1]     = 2; q[tail++] = i - 1;     }
            if (x < width - 1 && mask[i + 1]     == 1) { pixels[i + 1]     = color; mask[i + 1]     = 2; q[tail++] = i + 1;     }
            if (i >= width          && mask[i - width] == 1) { pixels[i - width] = color; mask[i - width] = 2; q[tail++] = i - width; }
            if (i < total - width   && mask[i + width] == 1) { pixels[i + width] = color; mask[i + width] = 2; q[tail++] = i + width; }
        }
        // Every filled pixel was queued exactly once, so tail equals the fill count.
        return tail;
    }

    public static boolean isFullyOpaque(int c) {
        return (c >>> 24) == 255;
    }

    /** Loose test for strong red and blue with weak green, used while growing the mask. */
    public static boolean isSkinTone(int c) {
        // This follows the seed test in growMask but is looser. r 160, g 110, b 90 passes here (90
        // ≥ 80, 110 ≤ 115.2) but fails the seed test (90 < 128).
        if ((c >>> 24) < 128) return false;
        int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
        int max = Math.max(r, b), min = Math.min(r, b);
        return max >= 130 && min >= max * 0.50f && g <= max * 0.72f;
    }

    /** Base64-encodes [bytes] using URL-safe, no-wrap and no-padding flags; returns null if [bytes] is null. */
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) return null;
        return Base64.encodeToString(bytes,
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

}
