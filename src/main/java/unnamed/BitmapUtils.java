/*
 * Two capture helpers. One rotates or mirrors a bitmap according to an EXIF orientation value. The
 * other logs the dimensions and byte count of a written capture file against its source
 * dimensions, and records a diagnostic when downsampling reduced the pixel count. The logger reads
 * only the output file's header and catches every Throwable, so it never throws to its caller.
 */
package unnamed;

import kotlin.Pair;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.norvilor.photobooth.utils.CrashLogger;

import java.io.File;

public abstract class BitmapUtils {
    public static Bitmap applyExifOrientation(Bitmap input, int orientation) {
        // Values 0 and 1 need no transform, and values outside 2 to 8 also return the input
        // untouched through the default branch.
        if (orientation == 0 || orientation == 1) {
            return input;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.preScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.postRotate(180.0f);
                break;
            case 4:
                matrix.preScale(1.0f, -1.0f);
                break;
            // postScale applies the mirror after the rotation, so 5 and 7 turn first and then
            // mirror. Swapping to preScale changes the result.
            case 5:
                matrix.postRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.postRotate(90.0f);
                break;
            case 7:
                matrix.postRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.postRotate(-90.0f);
                break;
            default:
                return input;
        }
        // The matrix is applied over the whole bitmap with filtering on, so cases 5 to 8 come out
        // with width and height swapped.
        Bitmap createBitmap = Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), matrix, true);
        return createBitmap;
    }

    public static void logCaptureQuality(final Pair source, final long inBytes, final File outFile, final int sample, final int quality, final boolean nativeUsed) {
        try {
            final String absolutePath = outFile.getAbsolutePath();
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight from the file header without
            // allocating pixels. An unreadable file fails the positive-size check below and leaves
            // out as null.
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeFile(absolutePath, options);
            } catch (Throwable unused) {
            }
            final Pair out = (options.outWidth > 0 && options.outHeight > 0) ? new Pair(options.outWidth, options.outHeight) : null;
            final long outBytes = outFile.length();
            final Integer srcWidth = source != null ? (Integer) source.getFirst() : null;
            final Integer srcHeight = source != null ? (Integer) source.getSecond() : null;
            final Integer outWidth = out != null ? (Integer) out.getFirst() : null;
            final Integer outHeight = out != null ? (Integer) out.getSecond() : null;
            Log.i("PHOTOKIOSKCAM", "\uD83D\uDCD0 capture quality: src=" + srcWidth + "x" + srcHeight + " " + inBytes / 1024 + "KB \u2192 out=" + outWidth + "x" + outHeight + " " + outBytes / 1024 + "KB sample=" + sample + " q=" + quality + " native=" + nativeUsed);
            // The diagnostic is written only when the image was downsampled (sample above 1) and
            // both the source and output sizes are known.
            if (sample <= 1 || source == null) {
                return;
            }
            final Object srcW = source.getFirst();
            final Object srcH = source.getSecond();
            if (out == null) {
                return;
            }
            // Multiplying by longValue widens the product to long, so large pixel counts cannot
            // overflow int. A 4000x3000 source and a 2000x1500 output give pixelsKeptPct 25, and a
            // source with no pixels gives -1.
            final long srcPixels = ((Number) srcW).intValue() * ((Number) srcH).longValue();
            final long outPixels = ((Number) out.getFirst()).intValue() * ((Number) out.getSecond()).longValue();
            CrashLogger.logCaptureDiag("resolution_lost", "{\"srcW\":" + srcW + ",\"srcH\":" + srcH + ",\"srcBytes\":" + inBytes + ",\"outW\":" + out.getFirst() + ",\"outH\":" + out.getSecond() + ",\"outBytes\":" + outBytes + ",\"sample\":" + sample + ",\"quality\":" + quality + ",\"native\":" + nativeUsed + ",\"pixelsKeptPct\":" + (srcPixels > 0L ? ((100L * outPixels) / srcPixels) : -1L) + "}", null);
        }
        catch (Throwable unused) {}
    }

}
