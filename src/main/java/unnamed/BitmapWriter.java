/*
 * A function that writes the held bitmap to the stream passed to invoke, with kind choosing how.
 * Kind 1 compresses to JPEG with the quality clamped to 1..100. Kind 0 passes the bitmap, the
 * quality field and the stream to the Epson raw writer and returns its result. Any other kind
 * compresses to JPEG with the quality unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin;

import java.io.FileOutputStream;
import java.io.OutputStream;

public final class BitmapWriter implements Function1 {
    public final Bitmap bitmap;
    public final int kind;
    public final int quality;

    public BitmapWriter(Bitmap bitmap, int quality, int n) {
        this.kind = n;
        this.bitmap = bitmap;
        this.quality = quality;
    }

    @Override
    public final Object invoke(Object object) {
        OutputStream outputStream;
        int n = this.kind;
        UnitValue unitValue = null;
        UnitValue unitValue2 = UnitValue.INSTANCE;
        int n2 = this.quality;
        Bitmap bitmap = this.bitmap;
        switch (n) {
            default: {
                outputStream = (FileOutputStream)object;
                // The quality goes to Bitmap.compress unclamped here. If compress returns false,
                // Preconditions.p is called instead of setting the UnitValue result.
                if (this.bitmap.compress(Bitmap.CompressFormat.JPEG, this.quality, (OutputStream)outputStream)) {
                    unitValue = unitValue2;
                } else {
                    Preconditions.p("Check failed.");
                }
                return unitValue;
            }
            case 1: {
                FileOutputStream fileOutputStream = (FileOutputStream)object;
                fileOutputStream.getClass();
                // Clamping example: quality 150 becomes 100 and quality 0 becomes 1.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, RangesKt.coerceIn(n2, 1, 100), (OutputStream)fileOutputStream)) {
                    unitValue = unitValue2;
                } else {
                    Preconditions.p("Check failed.");
                }
                return unitValue;
            }
            case 0: 
        }
        return EpsonEscpRawPlugin.writeBitmap(bitmap, n2, (OutputStream)object);
    }
}
