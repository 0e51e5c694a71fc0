/*
 * Supplies a memory-cache size derived from the display metrics of the held Context; equality and
 * hashing go by that Context.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeCacheFactory implements SizeCacheFactory {
    public final Context context;

    public ScreenSizeCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ScreenSizeCacheFactory && ObjectsUtil.areEqual(this.context, ((ScreenSizeCacheFactory) other).context);
    }
    @Override
    public final int hashCode() {
        return context.hashCode();
    }
    @Override
    public final Object createMemoryCache(BitmapContinuation continuation) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Both dimensions use the larger screen side, so a 1080 by 2400 display gives 2400 by
        // 2400.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension dimension = new PixelDimension(max);
        return new Size2(dimension, dimension);
    }
}
