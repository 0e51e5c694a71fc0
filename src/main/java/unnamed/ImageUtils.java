package unnamed;

import android.media.ImageReader;

public abstract class ImageUtils {

    public static final IntPair2 pairOf(Object first, Object second) {
        return new IntPair2(first, second);
    }

    /**
     * maxImages caps how many images can be acquired from the reader at once.
     */
    public static ImageReaderHolder createImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderHolder(reader);
    }

    /**
     * Shared zero-length array that callers can reuse.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
}
