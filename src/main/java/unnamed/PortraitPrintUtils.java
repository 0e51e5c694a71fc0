/*
 * Produces a portrait JPEG for printing from a landscape photo, reusing a cached copy when it is
 * not older than the source. It also wraps reading a Compose CompositionLocal from a modifier
 * node. portraitPrintPath returns the source path whenever it cannot or need not rotate, and
 * leaves decoding, the 90-degree turn and re-encoding to rotateJpeg.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public abstract class PortraitPrintUtils {
    /**
     * Returns the given CompositionLocal's current value as seen from this node's position in the
     * tree.
     */
    public static Object readCompositionLocal(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    // Landscape images are printed from a rotated portrait copy kept in the cache directory.
    public static String portraitPrintPath(Context context, String sourcePath, boolean isFrameLocked) {
        // A null context or sourcePath throws NullPointerException here, before any file is
        // touched.
        context.getClass();
        sourcePath.getClass();
        if (!isFrameLocked)
            return sourcePath;
        File file = new File(sourcePath);
        if (!file.isFile() || !file.canRead())
            return sourcePath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated just to learn the size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int outWidth = options.outWidth;
        Integer widthValue = outWidth;
        int outHeight = options.outHeight;
        Integer heightValue = outHeight;
        fh7 bounds = null;
        fh7 measured = new fh7(widthValue, heightValue);
        // Both sides must be positive; a failed bounds decode leaves them non-positive, so bounds
        // stays null and the source is printed unrotated.
        if (outWidth > 0 && outHeight > 0) {
            bounds = measured;
        }
        if (bounds == null) {
            LogHelper.logJoined("unreadable_bounds path=", file.getName(), "; printing source as-is", "PortraitPrintFile");
            return sourcePath;
        }
        int width = ((Number) bounds.a).intValue();
        int height = ((Number) bounds.b).intValue();
        // Square or portrait images print as they are: 4000x3000 goes on to rotation, while
        // 3000x4000 or 3000x3000 returns here.
        if (width <= height)
            return sourcePath;
        File portraitDir = new File(context.getCacheDir(), "print_portrait");
        // The result of mkdirs is ignored; if the directory cannot be made, writing the file later
        // throws and the catch below falls back to the source.
        portraitDir.mkdirs();
        // The cache name is derived from the source file plus a fixed suffix, so each source maps
        // to one cached portrait file.
        File portraitFile = new File(portraitDir, n04.j(file).concat("__portrait.jpg"));
        // Reuses the copy only if it is non-empty and not older than the source; a source changed
        // after the copy was built forces a rebuild.
        if (portraitFile.isFile() && portraitFile.length() > 0L && portraitFile.lastModified() >= file.lastModified()) {
            Log.d("PortraitPrintFile", "portrait_cache_hit path=" + portraitFile.getName());
            return portraitFile.getAbsolutePath();
        }
        try {
            rotateJpeg(file, portraitFile);
            Log.d("PortraitPrintFile", "portrait_built " + width + "x" + height + " -> " + height + "x" + width + " path=" + portraitFile.getName());
            return portraitFile.getAbsolutePath();
        } catch (Throwable throwable) {
            Log.e("PortraitPrintFile", StringHelper.concat("portrait_rotate_failed path=", file.getName(), ": ", throwable.getMessage()), throwable);
            try {
                portraitFile.delete();
                return sourcePath;
            } catch (Throwable deleteError) {
                return sourcePath;
            }
        }
    }

    public static void rotateJpeg(File source, File target) throws IOException {
        // Decodes the full bitmap; null means the file could not be decoded and is reported
        // through ErrorHelper.fail.
        Bitmap decoded = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (decoded == null) {
            ErrorHelper.fail("decode returned null");
            return;
        }
        Bitmap rotated;
        try {
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            Matrix matrix = new Matrix();
            // A 90-degree turn swaps the dimensions, so 4000x3000 becomes 3000x4000; the true flag
            // asks createBitmap to filter the result.
            matrix.postRotate(90.0F);
            rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
        } finally {
            // The decoded bitmap is recycled even if creating the rotated one throws, freeing its
            // memory before encoding starts.
            decoded.recycle();
        }
        rotated.getClass();
        try {
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream stream = new FileOutputStream(target);
            try {
                // Writes at JPEG quality 95 on the 0 to 100 scale.
                rotated.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            } catch (Throwable error) {
                // Closes the stream, keeping the compress failure as the primary error.
                w4e.b(stream, error);
                throw error;
            }
            // Close is reached only after a successful compress; the finally recycles rotated in
            // every case.
            stream.close();
        } finally {
            rotated.recycle();
        }
    }
}
