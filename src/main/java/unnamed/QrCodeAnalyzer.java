package unnamed;

import android.media.Image;
import android.util.Log;

import java.util.concurrent.Executor;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

/**
 * Passes camera frames to the barcode scanner. Every path must close the frame, or it stays held.
 */
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final CallbackAdapter2 config;
    /**
     * Volatile so a change made on another thread is seen by the analysis thread.
     */
    public volatile boolean active = true;
    public final BarcodeScanner scanner;

    public QrCodeAnalyzer(CallbackAdapter2 config2) {
        this.config = config2;
        // 256 is the QR code format: the scanner looks for QR codes only.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build();
        this.scanner = BarcodeScanning.getClient(options);
    }

    @Override
    public final void analyze(ImageProxy image) {
        // Inactive analyzers close frames at once, without running detection.
        if (!this.active) {
            image.close();
            return;
        }
        Image mediaImage = image.getImage();
        if (mediaImage == null) {
            image.close();
            return;
        }
        try {
            InputImage input = InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees());
            Task task = this.scanner.process(input);
            task.addOnSuccessListener(new SwitchedCallback(new TaggedFunction(this, 14), 8));
            task.addOnFailureListener(new ThrowHelper(12));
            // The frame is closed only after the task completes, success or failure, so the image
            // stays open while detection runs.
            task.addOnCompleteListener(new SwitchedCallback(image, 9));
        } catch (Throwable e) {
            Log.e("QrCodeAnalyzer", "QR image analysis failed", e);
            image.close();
        }
    }
}
