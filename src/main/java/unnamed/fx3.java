/*
 * Face detection task that chooses thick or thin mode from FaceDetectionSupport.isThick and runs
 * on the executor taken from ExecutorSelector. At construction it logs a creation event with the
 * module type and converted options. getFeatures then reports the feature set for the chosen mode.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class fx3 extends VisionTaskBase implements DetectorProvider {
    public final boolean thickMode;

    public fx3(ServiceHandle serviceHandle, ExecutorSelector executors, TransactionRequest options) {
        super(serviceHandle, (Executor) executors.executorProvider.get());
        // isThick is read separately for the logger name and for thickMode, so both rely on it
        // returning the same value.
        LibraryLogger logger = BooleanFlagFactory.getLogger(FaceDetectionSupport.isThick() ? "face-detection" : "play-services-mlkit-face-detection");
        boolean thick = FaceDetectionSupport.isThick();
        this.thickMode = thick;
        HttpRequest2 optionalModuleRequest = new HttpRequest2(15, false);
        optionalModuleRequest.modelType = thick ? CaptureSettingsHolder.TYPE_THICK : CaptureSettingsHolder.TYPE_THIN;
        RequestBuilder optionsBuilder = new RequestBuilder(20, false);
        optionsBuilder.options = FaceDetectionSupport.convertOptions(options);
        optionalModuleRequest.settings = new OutputSettingsHolder(optionsBuilder);
        String loggerName = logger.getName();
        // The event is submitted to LoggingExecutor.INSTANCE rather than logged by the constructor
        // itself.
        LoggingExecutor.INSTANCE.execute(new LogEventTask(logger, new TypedHolder(optionalModuleRequest, 1), CameraSettingsHolder.ON_DEVICE_FACE_CREATE, loggerName, 3));
    }

    @Override
    public final RolloutVersion[] getFeatures() {
        // Thick mode returns the shared THICK_FEATURES array, while thin mode builds a new
        // one-element array on each call.
        return this.thickMode ? FaceFeatures.THICK_FEATURES : new RolloutVersion[]{FaceFeatures.THIN_FEATURE};
    }
}
