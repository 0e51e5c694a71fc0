/*
 * Static helpers for images and hashing: decoding encoded image bytes at reduced size with EXIF
 * rotation, wrapping an ImageReader, pairing values, comparing maps and mixing an int hash.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ImageReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class ImageUtils {

    public static final IntPair2 pairOf(Object first, Object second) {
        return new IntPair2(first, second);
    }

    public static ImageReaderHolder createImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderHolder(reader);
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static Bitmap decodeSampled(byte[] data, int length, int reqWidth) throws IOException {
        // Decode bounds only to calculate sample size
        BitmapFactory.Options options = null;
        // -1 decodes at full size with null options. Otherwise the sample size doubles until the
        // larger side fits: 4000x3000 with reqWidth 1000 goes 4000, 2000, 1000, giving sample size
        // 4 and roughly 1000x750.
        if (reqWidth != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
    
            int maxDim = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (maxDim > reqWidth) {
                options.inSampleSize *= 2;
                maxDim /= 2;
            }
        }
    
        // Decode actual bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) options.inSampleSize = 1;
    
        // decodeByteArray returns null for unreadable data; this is passed to
        // MalformedContentException.wrapRuntime and thrown instead of returning null.
        if (bitmap == null) {
            throw MalformedContentException.wrapRuntime(new IllegalStateException(), "Could not decode image data");
        }
    
        // Apply EXIF rotation
        try (InputStream inputStream = new ByteArrayInputStream(data)) {
            int rotation;
            ExifReader exifReader = new ExifReader(inputStream);
    
            switch (exifReader.getIntAttribute(1, "Orientation")) {
                case 6:
                case 7:
                    rotation = 90;
                    break;
                case 3:
                case 4:
                    rotation = 180;
                    break;
                case 5:
                case 8:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
    
            if (rotation == 0) {
                return bitmap;
            } else {
                Matrix transform = new Matrix();
                transform.postRotate(rotation);
                // The rotation matrix yields a new bitmap, with width and height swapped for 90
                // and 270 degrees.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, false);
            }
        }
    }
    
    /**
     * Helper method to check if two maps are equal.
     */
    public static boolean mapEquals(Object input, Map map) {
        // The same instance short-circuits to true; otherwise equality is decided by the entry
        // sets, so the concrete map classes don't matter.
        if (map == input) return true;
        if (!(input instanceof Map)) return false;
        Map otherMap = (Map) input;
        return map.entrySet().equals(otherMap.entrySet());
    }
    
    public static int scrambleHash(int i) {
        // Multiplying as long and casting back to int keeps the low 32 bits, the same result as
        // wrapping int arithmetic; an input of 0 maps to 0.
        int rotated = Integer.rotateLeft((int)(i * -862048943L), 15);
        return (int) (rotated * 461845907L);
    }
}
