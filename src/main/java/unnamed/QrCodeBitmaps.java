/*
 * Draws a session's gallery link as a QR code onto a print canvas, and also makes stand-alone QR
 * bitmaps. drawQrCode scales the layout slot to pixels and joins the configured base URL with the
 * session id. It then asks encodeQrBitmap for a bitmap of the scaled size and draws it at the
 * scaled offset. encodeQrBitmap builds ZXing hints, gets a module matrix and copies it row by row
 * into an ARGB bitmap. On bad input or an encode failure neither method throws: each logs a
 * warning and leaves the canvas unchanged or returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.norvilor.photobooth.data.database.QrSlot;

import java.util.EnumMap;
import java.util.Map;
import kotlin.text.StringsKt;

/**
 * The app's QR codes: a session gallery link drawn into a layout's QR slot, and plain QR bitmaps
 * (ZXing encodes them). These two methods came out of the merged QrComposeHelper holder, whose
 * other members are library internals.
 */
public final class QrCodeBitmaps {
    private QrCodeBitmaps() {
    }

    /**
     * Draw a QR code linking to the session gallery onto a Canvas at the slot's scaled x, y position.
     */
    public static void drawQrCode(
            Canvas canvas,
            QrSlot qrSlot,
            String sessionUuid,
            float printScale
                          ) {
        // A session id that fails this check leaves the canvas untouched. Nothing is drawn and
        // nothing is thrown.
        if (StringsKt.isBlank(sessionUuid)) {
            Log.w("QrComposeHelper", "Blank sessionUuid — skipping QR draw");
            return;
        }

        // Slot size and position are in slot units, scaled by printScale and then rounded. For
        // example, size 120 at scale 2.5 gives a 300-pixel square. The size is raised to 1 because
        // Bitmap.createBitmap rejects zero or negative sizes.
        int qrPixelW = Math.round(qrSlot.getSize() * printScale);
        if (qrPixelW < 1) {
            qrPixelW = 1;
        }
        // Offsets are not clamped, so a slot that lies partly off the canvas is drawn clipped by
        // the Canvas.
        int qrPixelX = Math.round(qrSlot.getX() * printScale);
        int qrPixelY = Math.round(qrSlot.getY() * printScale);

        // trimEnd removes every trailing slash, so a base ending in one or two slashes still joins
        // "/gallery/" with exactly one slash.
        String baseUrl = StringsKt.trimEnd(AppConfig2.baseUrl(), new char[]{'/'});
        // The session id is appended as it is, with no escaping.
        String url = baseUrl + "/gallery/" + sessionUuid;

        // A null bitmap means encoding failed. The canvas is then left unchanged and no error
        // reaches the caller.
        Bitmap bmp = encodeQrBitmap(qrPixelW, 1, url);
        if (bmp == null) return;

        // The bitmap is recycled in finally, so it is freed even if drawing throws. It must not be
        // kept or reused after this call.
        try {
            // With a null Paint the bitmap is drawn at its own pixel size, so the qrPixelW square
            // starts at the offset in the canvas's current coordinates.
            canvas.drawBitmap(bmp, qrPixelX, qrPixelY, null);
            Log.d("QrComposeHelper", "QR drawn at (" + qrPixelX + "," + qrPixelY + ") size=" + qrPixelW + " scale=" + printScale);
        } finally {
            bmp.recycle();
        }
    }

    /**
     * Encodes content as a size-by-size square of black modules on white. Size and margin below 1
     * are raised to 1. Any exception gives null instead of a throw, so callers must check for
     * null.
     */
    public static Bitmap encodeQrBitmap(int size, int margin, String content) {
        try {
            if (size < 1) {
                size = 1;
            }
            int quietZone = margin < 1 ? 1 : margin;

            // The hints set the quiet-zone margin and error-correction level M.
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, quietZone);
            // Level M sits between the lower L and the higher Q and H, trading some capacity for
            // error recovery.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);

            // ZXing throws for empty content or for content too long for a QR code at level M, and
            // the catch below turns either into null.
            BitMatrix bitMatrix = new QRCodeWriter().encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    size,
                    size,
                    hints
            );

            // Every pixel written is opaque black or white, so the bitmap has no transparent
            // areas.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            // One row buffer is reused for every row, so the extra memory is size ints rather than
            // size squared. For example, size 300 needs a 300-int buffer and 300 setPixels calls.
            int[] pixels = new int[size];
            // Only the first size rows and columns of the matrix are read, and each pass fills the
            // buffer with one row.
            for (int row = 0; row < size; row++) {
                for (int col = 0; col < size; col++) {
                    // get takes column then row, matching x then y.
                    pixels[col] = bitMatrix.get(col, row)
                            ? android.graphics.Color.BLACK
                            : android.graphics.Color.WHITE;
                }
                // Offset 0 and stride size match the one-row buffer, and the row lands at x 0, y
                // row, size wide and 1 high.
                bitmap.setPixels(pixels, 0, size, 0, row, size, 1);
            }

            // The caller owns this bitmap, at four bytes a pixel (360,000 bytes at size 300), and
            // should recycle it when done, as drawQrCode does.
            return bitmap;
        } catch (Exception e) {
            // Only Exception is caught. A QR failure is logged and turned into null, so it does
            // not abort the caller's drawing.
            Log.w("QrComposeHelper", "QR encode failed (non-fatal): " + e.getMessage());
            return null;
        }
    }
}
