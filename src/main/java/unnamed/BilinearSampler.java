/*
 * Holds an image stored as four bytes per pixel and reads it back at fractional coordinates by
 * bilinear interpolation. The constructor also derives peakScale from the highest first-byte value
 * in alphaBytes.
 */
package unnamed;

import java.util.List;

public final class BilinearSampler {
    /**
     * A 1×1 image of zero bytes; its peak is 0, so peakScale falls back to 0.30.
     */
    public static final BilinearSampler EMPTY = new BilinearSampler(
            1,
            1,
            new byte[4],
            new byte[4],
            java.util.Collections.emptyList()
    );

    public final int width;
    public final int height;
    public final byte[] pixels;
    public final byte[] alphaBytes;
    public final float peakScale;
    public final List layers;

    public BilinearSampler(int width, int height, byte[] pixels,
                           byte[] alphaBytes, List layers) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.alphaBytes = alphaBytes;
        this.layers = layers;

        // Highest value among the first byte of every 4-byte group.
        Integer peak = null;
        for (int i = 0; i < alphaBytes.length; i += 4) {
            int value = alphaBytes[i] & 0xFF;
            if (peak == null) {
                peak = value;
            } else {
                Comparable other = value;
                if (((Comparable<Integer>) peak).compareTo((Integer) other) < 0) {
                    peak = value;
                }
            }
        }

        int p = peak == null ? 0 : (int) peak;

        // A peak of 0 (all zeros, or empty alphaBytes) uses 0.30; otherwise the peak is scaled
        // into 0..1, so 204 gives 0.8.
        if (p == 0) {
            this.peakScale = 0.30f;
        } else {
            this.peakScale = (float) p / 255.0F;
        }
    }

    public static final float sampleChannel(byte[] source, BilinearSampler sampler, int channel, int x, int y) {
        // Row-major index with four bytes per pixel: width 10, x 3, y 2 and channel 1 give
        // (2*10+3)*4+1 = 93. There is no bounds check, so source must hold at least width*height*4
        // bytes.
        int index = (y * sampler.width + x) * 4 + channel;
        return (float) (source[index] & 0xFF) / 255.0F;
    }

    public final void sampleBilinear(byte[] source, float u, float v, float[] out) {
        // Shifting by half a pixel puts the sample points at pixel centres: u 0.5 on width 4 gives
        // x 1.5, which blends columns 1 and 2 equally.
        float x = u * (float) this.width - 0.5F;

        x = kotlin.ranges.RangesKt.coerceIn(x, 0.0F, (float) (this.width - 1));

        float y = v * (float) this.height - 0.5F;

        y = kotlin.ranges.RangesKt.coerceIn(y, 0.0F, (float) (this.height - 1));

        int x0 = (int) x;
        int y0 = (int) y;
        // At the right or bottom edge the neighbour clamps to the same pixel, so reads never pass
        // the last row or column.
        int x1 = Math.min(x0 + 1, this.width - 1);
        int y1 = Math.min(y0 + 1, this.height - 1);

        // out needs at least four slots; each channel is blended across x first, then across y.
        for(int ch = 0; ch < 4; ++ch) {
            float v00 = sampleChannel(source, this, ch, x0, y0);
            float v10 = sampleChannel(source, this, ch, x1, y0);
            float v01 = sampleChannel(source, this, ch, x0, y1);
            float v11 = sampleChannel(source, this, ch, x1, y1);
            float v0 = v00 * (1.0F - (x - (float) x0)) + v10 * (x - (float) x0);
            float v1 = v01 * (1.0F - (x - (float) x0)) + v11 * (x - (float) x0);
            out[ch] = v0 * (1.0F - (y - (float) y0)) + v1 * (y - (float) y0);
        }

    }
}
