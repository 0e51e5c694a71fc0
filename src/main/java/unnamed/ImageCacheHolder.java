/*
 * Holds a lock, an insertion-ordered map, a volatile load state starting at -1, and an
 * ImageCacheStore built from the context and this holder.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ImageCacheHolder {
    public final ImageCacheStore store;
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();
    public volatile int loadState = -1;

    public ImageCacheHolder(Context context) {
        context.getClass();
        this.store = new ImageCacheStore(context, this);
    }
}
