/*
 * Encodes text into a QR bit matrix with a new QRCodeWriter on each call. Width and height are the
 * requested output size, and any failure to encode reaches the caller as WriterException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;

/** ZXing QR encoding (com.google.zxing.qrcode.QRCodeWriter.encode with hints) under the name the app's QR renderers call. */
public final class a9b {
    public static BitMatrix h(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(contents, format, width, height, hints);
    }

    private a9b() {
    }
}
