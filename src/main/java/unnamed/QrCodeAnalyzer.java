package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function1;
import java.util.EnumMap;
import java.util.Map;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Passes camera frames to the barcode scanner. Every path must close the frame, or it stays held.
 */
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1 config;
    /**
     * Volatile so a change made on another thread is seen by the analysis thread.
     */
    public volatile boolean active = true;
    public final QRCodeReader scanner;

    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public QrCodeAnalyzer(Function1 config2) {
        this.config = config2;
        // The scanner looks for QR codes only; ZXing decodes them from the frame's luminance plane.
        this.hints.put(DecodeHintType.POSSIBLE_FORMATS, java.util.Collections.singletonList(BarcodeFormat.QR_CODE));
        this.scanner = new QRCodeReader();
    }

    @Override
    public final void analyze(ImageProxy image) {
        // Inactive analyzers close frames at once, without running detection.
        if (!this.active) {
            image.close();
            return;
        }
        try {
            // Plane 0 of a YUV frame is its luminance, one byte a pixel, rowStride bytes a row.
            ImageProxy.PlaneProxy luma = image.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int rowStride = luma.getRowStride();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0, image.getWidth(), image.getHeight(), false);
            Result result = this.scanner.decode(new BinaryBitmap(new HybridBinarizer(source)), this.hints);
            String value = result.getText();
            // Only the first result that carries a value is delivered; the analyzer is inactive
            // before the callback runs, and a failing callback is logged, not thrown.
            if (value != null) {
                this.active = false;
                try {
                    this.config.invoke(value);
                } catch (Throwable e) {
                    Log.e("QrCodeAnalyzer", "QR callback failed", e);
                }
            }
        } catch (NotFoundException e) {
            // No QR code in this frame.
        } catch (Throwable e) {
            Log.e("QrCodeAnalyzer", "QR image analysis failed", e);
        } finally {
            image.close();
        }
    }
}
