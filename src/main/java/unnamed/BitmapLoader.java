/*
 * Produces small thumbnail bitmaps from a file path or a content URI. load builds a cache key from
 * the path, the file's modification time and the media kind, and returns a cached bitmap on a hit.
 * On a miss it hands the work to a background coroutine task. decode reads the image in two
 * passes, first its bounds only and then a subsampled decode. It then passes the result to scale,
 * which limits the long edge to 256 px.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public abstract class BitmapLoader {
    // Memory LRU cache untuk thumbnail.
    public static final LruCache cache = new LruCache<>(8);
    // Downscale thumbnail ke maks 256 px.
    private static final int MAX_EDGE = 256;

    /**
     * Keeps the aspect ratio: a 1024x768 bitmap gives a ratio of 0.25 and becomes 256x192. A
     * bitmap whose long edge is already 256 px or less comes back unchanged.
     */
    public static Bitmap scale(Bitmap bitmap) {
        int longEdge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longEdge <= MAX_EDGE) {
            return bitmap;
        }
        float ratio = (float) MAX_EDGE / longEdge;
        int sw = (int) (bitmap.getWidth() * ratio);
        // The clamp to 1 matters for very thin images: at 10000x5 the short side would round to 0,
        // which Bitmap.createScaledBitmap does not accept.
        if (sw < 1) sw = 1;
        int sh = (int) (bitmap.getHeight() * ratio);
        if (sh < 1) sh = 1;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        // Recycle bitmap asli yang sudah ter-rescale agar tidak menumpuk di memory.
        if (!scaled.equals(bitmap)) {
            bitmap.recycle();
        }
        return scaled;
    }

    // Cache key mengandung lastModified file biar cache invalidate saat file berubah.
    public static Object load(Context context, String path, MediaKind kind, SuspendContinuation continuation) {
        if (path != null && !StringBlankChecks.isBlank(path)) {
            Object lastModified;
            try {
                // Only paths starting with "/" are read as files, and other paths get 0. An
                // exception while reading the time also ends up as 0 through the failure fallback
                // below.
                lastModified = StringPrefixChecks.startsWith(path, "/", false) ? new File(path).lastModified() : 0L;
            } catch (Throwable e) {
                lastModified = new ResultFailure(e);
            }
            Long fallback = 0L;
            long fileMs = ((Number) (lastModified instanceof ResultFailure ? fallback : lastModified)).longValue();
            String kindName = kind.name();
            // For example, path /a/b.jpg modified at 1234 ms gives the key "/a/b.jpg|1234|"
            // followed by the kind's enum name.
            String cacheKey = new StringBuilder(path).append("|").append(fileMs).append("|").append(kindName).toString();
            Bitmap cached = (Bitmap) cache.get(cacheKey);
            if (cached != null) {
                return cached;
            }
            // Membaca field statis ini memicu inisialisasi registry dispatcher.
            DispatcherRef dispatcher = DispatcherRegistry.dispatcher;
            return CoroutineRunner.runInContext(BackgroundScheduler.instance,
                    new SuspendTask(cacheKey, kind, context, path, null, 9), continuation);
        }
        return null;
    }

    // Decode thumbnail (downscale) dengan inSampleSize.
    public static Bitmap decode(Context context, String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            int sample = 1;
            // This first pass only fills outWidth and outHeight. It consumes the stream, so a
            // second stream is opened for the real decode.
            bounds.inJustDecodeBounds = true;
            InputStream stream;
            if (StringPrefixChecks.startsWith(path, "/", false)) {
                stream = new FileInputStream(new File(path));
            } else {
                stream = context.getContentResolver().openInputStream(Uri.parse(path));
            }
            if (stream != null) {
                try {
                    BitmapFactory.decodeStream(stream, null, bounds);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        StreamCloser.closeFinally(stream, e);
                    }
                }
                stream.close();
            }
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                int longEdge = Math.max(bounds.outWidth, bounds.outHeight);
                while (longEdge / sample > 512) sample = sample * 2;
                opts.inSampleSize = sample;
                InputStream input;
                if (StringPrefixChecks.startsWith(path, "/", false)) {
                    input = new FileInputStream(new File(path));
                } else {
                    input = context.getContentResolver().openInputStream(Uri.parse(path));
                }
                if (input != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(input, null, opts);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            StreamCloser.closeFinally(input, e);
                        }
                    }
                    input.close();
                    if (bitmap != null) {
                        return scale(bitmap);
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Melempar ulang checked exception tanpa deklarasi throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
