/*
 * Runs the recipe's colour table and beauty passes over a bitmap on the CPU, one 256-pixel tile at
 * a time. applyBeautyFilter builds the LUT once and asks BeautyFilter how wide a border the passes
 * need. For each tile it reads a padded window from the source and hands it to
 * BeautyFilter.beautify together with the window's position in the full image. Only the unpadded
 * centre of each result is copied into a new ARGB_8888 bitmap, which is returned.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norvilor.photobooth.domain.filters.FilterRecipe;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

/**
 * The CPU grade of the filter pipeline: the recipe's colour table and the beauty passes applied
 * tile by tile.
 */
public abstract class DynamiteUtils {
    /**
     * Returns a new bitmap the size of src and only reads src. onTile is invoked before each tile
     * and is also passed into beautify, so it may run more than once per tile. If anything fails,
     * the partly filled result is recycled and the error is rethrown.
     */
    public static Bitmap applyBeautyFilter(
            Bitmap src,
            FilterRecipe recipe,
            BilinearSampler faceMask,
            Function0 onTile,
            CubeLut cubeLut
    ) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        try {
            // The LUT is built once and shared by every tile, so the colour table is not rebuilt
            // per tile.
            Lut3d lut = FilterLutGenerator.INSTANCE.buildLut(recipe, cubeLut);
            // The face mask counts only while beauty is active; otherwise BilinearSampler.EMPTY is
            // passed. The slimming strength is faceSlimming scaled by the recipe intensity, or 0
            // when beauty is disabled. Every tile is widened by this many pixels on each side, so
            // passes near a tile edge read real neighbouring pixels.
            int pad = BeautyFilter.featherRadius(
                    src.getWidth(), src.getHeight(),
                    recipe.getBeauty().isActive() ? faceMask : BilinearSampler.EMPTY,
                    recipe.getBeauty().getEnabled()
                            ? recipe.getBeauty().getFaceSlimming() * recipe.getIntensity()
                            : 0f
            );

            // Tiles of 256 pixels, each read with a padding border around it.
            IntProgression ytileRange = RangesKt.step(RangesKt.until(0, src.getHeight()), 256);
            // For height 600, the progression 0 until 600 step 256 gives first 0, last 512 and
            // step 256, so tile rows start at 0, 256 and 512.
            int ty = ytileRange.getFirst();
            int yfinal = ytileRange.getLast();
            int ypate = ytileRange.getStep();

            // first, last and step give the first start, last start and step; an empty progression skips all
            // tiles and returns the untouched bitmap.
            if (ypate > 0 && ty <= yfinal || ypate < 0 && yfinal <= ty) {
                while (true) {
                    IntProgression txtileRange = RangesKt.step(RangesKt.until(0, src.getWidth()), 256);
                    int xfirst = txtileRange.getFirst();
                    int xfinal = txtileRange.getLast();
                    int xpate = txtileRange.getStep();

                    if (xpate > 0 && xfirst <= xfinal || xpate < 0 && xfinal <= xfirst) {
                        while (true) {
                            onTile.invoke();
                            // The padded window is clamped to the bitmap. Example with width 600,
                            // pad 10 and xfirst 512: x0 = 502 and x1 = min(600, 778) = 600, so
                            // tileW = 98.
                            int x0 = Math.max(0, xfirst - pad);
                            int y0 = Math.max(0, ty - pad);
                            int x1 = Math.min(src.getWidth(), xfirst + 256 + pad);
                            int y1 = Math.min(src.getHeight(), ty + 256 + pad);

                            int tileW = x1 - x0;
                            int tileH = y1 - y0;
                            int[] tilePaddingBuffer = new int[tileW * tileH];
                            src.getPixels(tilePaddingBuffer, 0, tileW, x0, y0, tileW, tileH);

                            // The window origin x0, y0 and the full image size are passed so
                            // beautify can place window pixels within the whole image. The
                            // returned array is read below with the same tileW stride.
                            int[] filtered = BeautyFilter.beautify(
                                    tilePaddingBuffer,
                                    tileW,
                                    tileH,
                                    recipe,
                                    faceMask,
                                    src.getWidth(),
                                    src.getHeight(),
                                    x0,
                                    y0,
                                    lut,
                                    onTile
                            );

                            // This is the index of the tile's own top-left pixel inside the padded
                            // window. Continuing the example with ty 0, so y0 is 0: (0 - 0) * 98 +
                            // 512 - 502 = 10.
                            int centerOffset = (ty - y0) * tileW + xfirst - x0;

                            // Only the centre is written back, clipped to the image. The last tile
                            // column in the example is min(256, 600 - 512) = 88 pixels wide.
                            // Padding never lands in result, and neighbouring tiles do not
                            // overwrite each other.
                            result.setPixels(filtered, centerOffset, tileW, xfirst, ty,
                                    Math.min(256, src.getWidth() - xfirst), Math.min(256, src.getHeight() - ty));

                            // The loops stop on equality with the last start rather than on a
                            // bound, so each start in the progression is visited exactly once.
                            if (xfirst == xfinal) break;
                            xfirst += xpate;
                        }
                    }

                    if (ty == yfinal) {
                        return result;
                    }
                    ty += ypate;
                }
            }

            return result;
        } catch (Throwable e) {
            // The caller never receives the partial bitmap, so its pixels are released here before
            // the error propagates.
            result.recycle();
            throw e;
        }
    }
}
