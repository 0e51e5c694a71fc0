package unnamed;

import android.media.Image;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Passes camera frames to the barcode scanner. Every path must close the frame, or it stays held.
 */
public final class QrCodeAnalyzer implements Listener3 {
    public final CallbackAdapter2 config;
    /**
     * Volatile so a change made on another thread is seen by the analysis thread.
     */
    public volatile boolean active = true;
    public final QrScanner scanner;

    public QrCodeAnalyzer(CallbackAdapter2 config2) {
        this.config = config2;
        ValueKey options = new ValueKey(256);
        BarcodeComponent barcodeComponent = (BarcodeComponent) ComponentRegistry.getInstance().get(BarcodeComponent.class);
        // The library tag depends on whether the bundled scanner module is present.
        this.scanner = new QrScanner(options, (ScannerEngine) barcodeComponent.scannerFactory.create(options), (Executor) barcodeComponent.executorHolder.provider.get(), LibraryTags.forName(!ModuleAvailability.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
    }

    @Override
    public final void onEvent(CameraFrame image) {
        // Inactive analyzers close frames at once, without running detection.
        if (!this.active) {
            image.close();
            return;
        }
        Image mediaImage = image.proxy.getImage();
        if (mediaImage == null) {
            image.close();
            return;
        }
        try {
            ImageInput input = ImageInput.fromImage(mediaImage, image.frameInfo.getRotation());
            DetectionTask task = this.scanner.process(input);
            CallbackScheduler finalizeCallback = new CallbackScheduler(this.scanner, input.width, input.height);
            TaskRunner taskExecutor = PoolHolder.primaryPool;
            DetectionTask orchestrated = new DetectionTask();
            task.listeners.enqueue(new ExecutorResultSink(taskExecutor, finalizeCallback, orchestrated));
            task.flush();
            orchestrated.addOnSuccess(taskExecutor, new SwitchedCallback(new TaggedFunction(this, 14), 8));
            orchestrated.addOnFailure(taskExecutor, new ThrowHelper(12));
            // The frame is closed only after the orchestrated task completes, success or failure,
            // so the image stays open while detection runs.
            orchestrated.listeners.enqueue(new CompletionEntry((Executor) taskExecutor, (BitmapDrawer) new SwitchedCallback(image, 9)));
            orchestrated.flush();
        } catch (Throwable e) {
            Log.e("QrCodeAnalyzer", "QR image analysis failed", e);
            image.close();
        }
    }
}
