/*
 * Exposes ZXing's M error-correction level, the medium of the four levels, for the app's QR codes.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** ZXing QR error-correction levels (com.google.zxing.qrcode.decoder.ErrorCorrectionLevel) under the name the app's QR renderers read them by. */
public final class hl3 {
    public static final ErrorCorrectionLevel M = ErrorCorrectionLevel.M;

    private hl3() {
    }
}
