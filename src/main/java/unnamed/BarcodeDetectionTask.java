/*
 * Wraps a barcode detector delegate as a detector task. Loading, releasing and running are
 * synchronized on the instance. Each run, whether it succeeds or fails, is reported three ways: a
 * per-call detect event through the scan logger, an aggregated event on the background executor,
 * and a telemetry event limited by the throttler. Release logs a close event that carries the thin
 * or thick model type and the options info. The static firstDetection flag is shared by all
 * instances: release sets it, and each successful run clears it, so the first detection after a
 * release is marked as first.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class BarcodeDetectionTask extends DetectorTask {
    /**
     * Static, so a release or a run on any instance changes what every other instance reports.
     */
    public static boolean firstDetection = true;
    public final ImageInputTracker inputTracker;
    public final BarcodeDetectorDelegate detector;
    /**
     * Holds the result of detector.load(); it picks the thick or thin model type in the close log,
     * and telemetry method key 24302 or 24301.
     */
    public boolean isThickOptionalModuleShown;
    public final ThrottledScanLogger logger;
    public final ValueKey options;
    public final TelemetryThrottler scannerLoggerThrottler;

    public BarcodeDetectionTask(MlContext mlKitContext, ValueKey valueKey, BarcodeDetectorDelegate detector, ThrottledScanLogger throttledScanLogger) {
        // Runs before any field is assigned, so a null context fails construction outright.
        Checks.checkNotNull(mlKitContext, "MlKitContext can not be null");
        this.inputTracker = new ImageInputTracker();
        this.options = valueKey;
        this.detector = detector;
        this.logger = throttledScanLogger;
        Context context = mlKitContext.getApplicationContext();
        this.scannerLoggerThrottler = new TelemetryThrottler(context, 2);
    }

    @Override
    public final synchronized void load() throws ErrorCodeException {
        // The delegate's load result is kept so that later logs can report which module is in use.
        this.isThickOptionalModuleShown = this.detector.load();
    }

    @Override
    public final synchronized void release() {
        this.detector.release();
        // Resetting the shared flag here makes the next successful detection, on any instance, log
        // as the first.
        firstDetection = true;
        HttpRequest2 request = new HttpRequest2(17, false);
        // The expression reads as: THICK when the flag is set, otherwise THIN.
        request.modelType = true != this.isThickOptionalModuleShown ? ModelType.TYPE_THIN : ModelType.TYPE_THICK;
        ThrottledScanLogger logger = this.logger;
        RequestBuilder builder = new RequestBuilder(22, false);
        builder.second = BarcodeLogMappings.optionsInfo(this.options);
        request.scannerOptions = new SessionSettings(builder);
        TypedHolder typedHolder = new TypedHolder(request, 0, (byte) 0);
        LogEventType eventType = LogEventType.ON_DEVICE_BARCODE_CLOSE;
        String sessionId = logger.sessionId();
        // The session id is read now on the calling thread, while the close event itself is sent
        // later on the background executor.
        BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(logger, typedHolder, eventType, sessionId, 5));
    }

    @Override
    public final List run(ImageInput image) throws ErrorCodeException {
        // Holding the instance lock orders detection with load and release, so release cannot run
        // on this task while a detection is in progress.
        synchronized (this) {
            long startTime = SystemClock.elapsedRealtime();
            this.inputTracker.track(image);
            List results;
            try {
                results = this.detector.detect(image);
            } catch (ErrorCodeException e) {
                // Error code 14 maps to MODEL_NOT_DOWNLOADED and any other code to UNKNOWN_ERROR.
                // Metrics are logged with no results and the same exception is rethrown, so
                // firstDetection stays unchanged after a failure.
                logMetrics(e.code == 14 ? DetectionStatus.MODEL_NOT_DOWNLOADED : DetectionStatus.UNKNOWN_ERROR, startTime, image, null);
                throw e;
            }
            logMetrics(DetectionStatus.NO_ERROR, startTime, image, results);
            // Cleared only after the success metrics are logged, so this call's events still carry
            // the old flag value.
            firstDetection = false;
            return results;
        }
    }

    /**
     * Turns the results into format and value-type lists, with a null list giving empty lists. It
     * logs one synchronous detect event, queues one aggregated event, and may send one telemetry
     * event through the throttler.
     */
    public final void logMetrics(DetectionStatus status, long startTime, ImageInput image, List list) {
        ListBuilder formats = new ListBuilder();
        ListBuilder valueTypes = new ListBuilder();
        if (list != null) {
            for (DetectedBarcode barcode : (List<DetectedBarcode>) list) {
                int format = barcode.source.getFormat();
                // Formats above 4096, and format 0, are both looked up as -1. For example, 8192
                // becomes -1 and then resolves to whatever FORMATS holds for -1, or to
                // FORMAT_UNKNOWN if there is no entry.
                if (format > 4096) {
                    format = -1;
                }
                if (format == 0) {
                    format = -1;
                }
                BarcodeFormatType formatType = (BarcodeFormatType) BarcodeLogMappings.FORMATS.get(format);
                if (formatType == null) {
                    formatType = BarcodeFormatType.FORMAT_UNKNOWN;
                }
                formats.add(formatType);
                int valueType = barcode.source.getValueType();
                // Value types with no mapping are logged as TYPE_UNKNOWN rather than skipped, so
                // both lists keep one entry per barcode.
                BarcodeValueType valueTypeEntry = (BarcodeValueType) BarcodeLogMappings.VALUE_TYPES.get(valueType);
                if (valueTypeEntry == null) {
                    valueTypeEntry = BarcodeValueType.TYPE_UNKNOWN;
                }
                valueTypes.add(valueTypeEntry);
            }
        }
        // Elapsed realtime is monotonic, so the duration is not thrown off by changes to the wall
        // clock.
        long duration = SystemClock.elapsedRealtime() - startTime;
        DetectEventFactory eventFactory = new DetectEventFactory(this, duration, status, formats, valueTypes, image);
        this.logger.log(eventFactory, LogEventType.ON_DEVICE_BARCODE_DETECT);
        RequestBuilder builder = new RequestBuilder(18, false);
        builder.first = status;
        // Reads the shared flag before run clears it, so the aggregated event reports whether this
        // was the first detection.
        builder.second = firstDetection;
        builder.third = BarcodeLogMappings.optionsInfo(this.options);
        builder.fourth = formats.build();
        builder.fifth = valueTypes.build();
        AggregatedScanInfo scannerInfo = new AggregatedScanInfo(builder);
        AggregatedEventFactory aggregatedEventLogger = new AggregatedEventFactory(this);
        ThrottledScanLogger logger = this.logger;
        LogEventType eventType = LogEventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        BackgroundExecutor.INSTANCE.execute(new AggregatedLogTask(logger, eventType, scannerInfo, duration, aggregatedEventLogger, 1));
        long currentTimeMillis = System.currentTimeMillis();
        boolean thick = this.isThickOptionalModuleShown;
        // The wall-clock start is derived backwards: with the current time at 1,000,000 ms and a
        // duration of 40, the start is 999,960.
        long startTimeMillis = currentTimeMillis - duration;
        TelemetryThrottler throttler = this.scannerLoggerThrottler;
        int methodKey = true != thick ? 24301 : 24302;
        int code = status.getNumber();
        // Locking the throttler makes the check of the last log time and the log call one step for
        // every task sharing that throttler.
        synchronized (throttler) {
            AtomicLong lastLogTime = throttler.lastLogTime;
            long now = SystemClock.elapsedRealtime();
            // Reports only when nothing is recorded yet or the recorded time is over 30 minutes old.
            if (lastLogTime.get() == -1 || now - throttler.lastLogTime.get() > 1800000) {
                // Sends a single-event batch holding the method key, the status number, the start
                // time and the end time, and attaches a failure listener that receives the
                // throttler and the check time.
                throttler.client.log(new TelemetryBatch(0, Arrays.asList(new TelemetryEvent(methodKey, code, 0, startTimeMillis, currentTimeMillis, null, null, 0, -1)))).addFailureListener(new DispatchingListener(throttler, now, 9));
            }
        }
    }
}
