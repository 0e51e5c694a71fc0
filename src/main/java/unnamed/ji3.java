/*
 * Two constants that are the ZXing enum values themselves, so they are identical to
 * EncodeHintType's own instances.
 */
package unnamed;

import com.google.zxing.EncodeHintType;

/** ZXing encode hint types (com.google.zxing.EncodeHintType) under the name the app's QR renderers read them by. */
public final class ji3 {
    public static final EncodeHintType ERROR_CORRECTION = EncodeHintType.ERROR_CORRECTION;
    public static final EncodeHintType MARGIN = EncodeHintType.MARGIN;

    private ji3() {
    }
}
