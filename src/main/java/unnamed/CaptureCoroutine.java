/*
 * Decides, each time it is resumed, whether to start an automatic capture, and if so launches a
 * CaptureSequence that does the actual work. The class stores every value it receives so that
 * create() can clone itself with a new continuation. invoke() builds such a clone and runs
 * invokeSuspend() on it directly. invokeSuspend() reads only a handful of the stored holders and
 * latches isCameraReady to true. It forwards nearly all the rest unchanged to the launched
 * sequence, which therefore shares the same holder objects with whoever built this coroutine.
 */
package unnamed;

import android.content.Context;
import android.media.MediaActionSound;
import android.media.ToneGenerator;
import android.util.Log;

import com.jiangdg.ausbc.CameraClient;
import com.norvilor.photobooth.data.database.FrameEntity;

import java.io.File;

public final class CaptureCoroutine extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Compared as a string and must not be null, because a switch on a null String throws
     * NullPointerException; it is also forwarded to the sequence.
     */
    public final String $captureMode;
    /**
     * Must be empty for an automatic start; the same list is forwarded to CaptureSequence.
     */
    public final SlotList $captureSlots;
    /**
     * Read as a Boolean and used as a once-only latch: invokeSuspend() acts only while it is false
     * and sets it true before launching. It is not forwarded to the sequence.
     */
    public final tw6 $isCameraReady;
    public final tw6 $mode;
    /**
     * Read only in the start gate and never forwarded, like isCameraReady.
     */
    public final tw6 $isTimerRecording;
    public final tw6 $isTimerRunning$delegate;
    public final tw6 $isCountingDown$delegate;
    public final tw6 $isSoundEnabled$delegate;
    /**
     * Its value must be null for an automatic start; the sequence receives the same holder.
     */
    public final tw6 $flashMode$delegate;
    public final tw6 $isCaptureProcessing;
    /**
     * Scope the sequence is launched in; it is passed both as the launch target and as a
     * constructor argument of the sequence.
     */
    public final tc2 $scope;
    /**
     * This field and those below, up to callback, are not read here; they are only passed through
     * to CaptureSequence, in a different order from this constructor's.
     */
    public final int $cameraId;
    public final Context $context;
    public final boolean $isMirrorEnabled;
    public final int $deviceRotation;
    public final int $displayRotation;
    public final CameraController3 $cameraOptions;
    public final tw6 $zoomLevel$delegate;
    public final tw6 $focusPoint$delegate;
    public final tw6 $exposureValue$delegate;
    public final tw6 $whiteBalance$delegate;
    public final tw6 $isAutoPickerEnabled$delegate;
    public final CounterState2 $previewState$delegate;
    public final ToneGenerator $toneGenerator;
    public final tw6 $isAutoPickerActive$delegate;
    public final tw6 $lensFacing$delegate;
    public final tw6 $colorFilter$delegate;
    public final tw6 $aspectRatio;
    public final File $photoFile;
    public final FrameEntity $frameEntity;
    public final String $frameKey;
    public final SlotList $captureQueue;
    public final CameraClient $cameraClient;
    public final tw6 $resolution;
    public final CounterState2 $captureSize;
    public final tw6 $lensMetaVisible$delegate;
    public final StateHolder5 $stateHolder;
    public final tw6 $effectiveWhiteBalance$delegate;
    public final CameraSession $cameraSession;
    public final CaptureSettings $captureSettings;
    public final tw6 $effectiveZoom$delegate;
    public final tw6 $isAutoExposureLocked;
    public final StateHolder5 $captureStateHolder;
    public final StateHolder5 $frameStateHolder;
    public final tw6 $importedImageBitmap;
    public final StateHolder5 $resultStateHolder;
    public final MediaActionSound $shutterSound;
    public final tw6 $isShutterVisible;
    public final CounterState2 $delayMs;
    public final tw6 $isImportedContentVisible;
    public final CounterState2 $frameHeight;
    public final CounterState2 $thumbSize;
    public final CounterState2 $videoSize;
    public final boolean $isFrontCamera;
    public final PhotoSettings $photoSettings;
    public final tw6 $pictureCount;
    public final float $exposureLimit;
    public final BinaryLambda $callback;

    public CaptureCoroutine(String captureMode, SlotList captureSlots, tw6 isCameraReady, tw6 mode,
            tw6 isTimerRecording, tw6 isTimerRunning, tw6 isCountingDown, tw6 isSoundEnabled, tw6 flashMode,
            tw6 isCaptureProcessing, tc2 scope, int cameraId, Context context, boolean isMirrorEnabled,
            int deviceRotation, int displayRotation, CameraController3 cameraOptions, tw6 zoomLevel,
            tw6 focusPoint, tw6 exposureValue, tw6 whiteBalance, tw6 isAutoPickerEnabled,
            CounterState2 previewState, ToneGenerator toneGenerator, tw6 isAutoPickerActive, tw6 lensFacing,
            tw6 colorFilter, tw6 aspectRatio, File photoFile, FrameEntity frameEntity, String frameKey,
            SlotList captureQueue, CameraClient cameraClient, tw6 resolution, CounterState2 captureSize,
            tw6 lensMetaVisible, StateHolder5 stateHolder, tw6 effectiveWhiteBalance, CameraSession cameraSession,
            CaptureSettings captureSettings, tw6 effectiveZoom, tw6 isAutoExposureLocked,
            StateHolder5 captureStateHolder, StateHolder5 frameStateHolder, tw6 importedImageBitmap,
            StateHolder5 resultStateHolder, MediaActionSound shutterSound, tw6 isShutterVisible,
            CounterState2 delayMs, tw6 isImportedContentVisible, CounterState2 frameHeight,
            CounterState2 thumbSize, CounterState2 videoSize, boolean isFrontCamera, PhotoSettings photoSettings,
            tw6 pictureCount, float exposureLimit, BinaryLambda callback, qa2 continuation) {
        // The 2 matches the two arguments invoke() receives.
        super(2, continuation);
        this.$captureMode = captureMode;
        this.$captureSlots = captureSlots;
        this.$isCameraReady = isCameraReady;
        this.$mode = mode;
        this.$isTimerRecording = isTimerRecording;
        this.$isTimerRunning$delegate = isTimerRunning;
        this.$isCountingDown$delegate = isCountingDown;
        this.$isSoundEnabled$delegate = isSoundEnabled;
        this.$flashMode$delegate = flashMode;
        this.$isCaptureProcessing = isCaptureProcessing;
        this.$scope = scope;
        this.$cameraId = cameraId;
        this.$context = context;
        this.$isMirrorEnabled = isMirrorEnabled;
        this.$deviceRotation = deviceRotation;
        this.$displayRotation = displayRotation;
        this.$cameraOptions = cameraOptions;
        this.$zoomLevel$delegate = zoomLevel;
        this.$focusPoint$delegate = focusPoint;
        this.$exposureValue$delegate = exposureValue;
        this.$whiteBalance$delegate = whiteBalance;
        this.$isAutoPickerEnabled$delegate = isAutoPickerEnabled;
        this.$previewState$delegate = previewState;
        this.$toneGenerator = toneGenerator;
        this.$isAutoPickerActive$delegate = isAutoPickerActive;
        this.$lensFacing$delegate = lensFacing;
        this.$colorFilter$delegate = colorFilter;
        this.$aspectRatio = aspectRatio;
        this.$photoFile = photoFile;
        this.$frameEntity = frameEntity;
        this.$frameKey = frameKey;
        this.$captureQueue = captureQueue;
        this.$cameraClient = cameraClient;
        this.$resolution = resolution;
        this.$captureSize = captureSize;
        this.$lensMetaVisible$delegate = lensMetaVisible;
        this.$stateHolder = stateHolder;
        this.$effectiveWhiteBalance$delegate = effectiveWhiteBalance;
        this.$cameraSession = cameraSession;
        this.$captureSettings = captureSettings;
        this.$effectiveZoom$delegate = effectiveZoom;
        this.$isAutoExposureLocked = isAutoExposureLocked;
        this.$captureStateHolder = captureStateHolder;
        this.$frameStateHolder = frameStateHolder;
        this.$importedImageBitmap = importedImageBitmap;
        this.$resultStateHolder = resultStateHolder;
        this.$shutterSound = shutterSound;
        this.$isShutterVisible = isShutterVisible;
        this.$delayMs = delayMs;
        this.$isImportedContentVisible = isImportedContentVisible;
        this.$frameHeight = frameHeight;
        this.$thumbSize = thumbSize;
        this.$videoSize = videoSize;
        this.$isFrontCamera = isFrontCamera;
        this.$photoSettings = photoSettings;
        this.$pictureCount = pictureCount;
        this.$exposureLimit = exposureLimit;
        this.$callback = callback;
    }

    @Override
    public final qa2 create(Object obj, qa2 continuation) {
        // The obj argument is ignored: the copy gets only the stored captures and the new
        // continuation, so nothing from the first call argument reaches invokeSuspend().
        return new CaptureCoroutine(this.$captureMode, this.$captureSlots, this.$isCameraReady, this.$mode,
                this.$isTimerRecording, this.$isTimerRunning$delegate, this.$isCountingDown$delegate,
                this.$isSoundEnabled$delegate, this.$flashMode$delegate, this.$isCaptureProcessing, this.$scope,
                this.$cameraId, this.$context, this.$isMirrorEnabled, this.$deviceRotation, this.$displayRotation,
                this.$cameraOptions, this.$zoomLevel$delegate, this.$focusPoint$delegate,
                this.$exposureValue$delegate, this.$whiteBalance$delegate, this.$isAutoPickerEnabled$delegate,
                this.$previewState$delegate, this.$toneGenerator, this.$isAutoPickerActive$delegate,
                this.$lensFacing$delegate, this.$colorFilter$delegate, this.$aspectRatio, this.$photoFile,
                this.$frameEntity, this.$frameKey, this.$captureQueue, this.$cameraClient, this.$resolution,
                this.$captureSize, this.$lensMetaVisible$delegate, this.$stateHolder,
                this.$effectiveWhiteBalance$delegate, this.$cameraSession, this.$captureSettings,
                this.$effectiveZoom$delegate, this.$isAutoExposureLocked, this.$captureStateHolder,
                this.$frameStateHolder, this.$importedImageBitmap, this.$resultStateHolder, this.$shutterSound,
                this.$isShutterVisible, this.$delayMs, this.$isImportedContentVisible, this.$frameHeight,
                this.$thumbSize, this.$videoSize, this.$isFrontCamera, this.$photoSettings, this.$pictureCount,
                this.$exposureLimit, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((CaptureCoroutine) create((tc2) obj, (qa2) continuation)).invokeSuspend(UnitValue.INSTANCE);
        // invoke() runs the fresh copy rather than this instance, so each call starts from a new
        // object; whatever invokeSuspend() returns is discarded and Unit is returned instead.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes through RuntimeUtils.checkResult first; the body below has no
        // suspension points, so it runs start to finish in one pass.
        RuntimeUtils.checkResult(obj);
        // Once this holder reads true, whether it was set here or elsewhere, the whole body does
        // nothing.
        if (!(Boolean) this.$isCameraReady.getValue()) {
            // BODY_SHUTTER is handled like MANUAL; only AUTO starts a capture by itself.
            String normalizedMode;
            // For example, "BODY_SHUTTER" becomes "MANUAL" and "AUTO" stays "AUTO", so only an
            // exact "AUTO" passes the test below; any other string falls through unchanged and
            // fails it too.
            switch (this.$captureMode) {
                case "MANUAL":
                case "BODY_SHUTTER":
                    normalizedMode = "MANUAL";
                    break;
                default:
                    normalizedMode = this.$captureMode;
                    break;
            }
            // The mode holder must be at LivePhase.PREVIEWING and timer recording must be off; the
            // Boolean casts unbox, so a holder holding null would throw here.
            if (normalizedMode.equals("AUTO") && ((LivePhase) this.$mode.getValue()) == LivePhase.PREVIEWING && !(Boolean) this.$isTimerRecording.getValue()) {
                // Six more conditions must all hold: no filled capture slots, no running timer, no
                // countdown, sound flag false, no flash mode and no capture already processing.
                // Evaluation stops at the first one that fails, so later holders are not read.
                if (this.$captureSlots.isEmpty() && !CaptureFlowKt.isTimerRunning(this.$isTimerRunning$delegate) && !CaptureFlowKt.isCountingDown(this.$isCountingDown$delegate) && !(Boolean) this.$isSoundEnabled$delegate.getValue() && ((String) this.$flashMode$delegate.getValue()) == null && !(Boolean) this.$isCaptureProcessing.getValue()) {
                    // Set before launching, so any later invocation sees true and returns at once
                    // while the flag stays set.
                    this.$isCameraReady.setValue(Boolean.TRUE);
                    Log.i("KIOSKCAM", "\ud83c\udfaf CAPTURE_INTENT source=AUTO_START");
                    // Arguments are positional and many share one type, so a reordering here would
                    // still compile but wire the wrong holder into the sequence.
                    CaptureSequence captureSequence = new CaptureSequence(this.$captureMode, this.$captureSlots,
                            this.$cameraId, this.$context, this.$scope, this.$isMirrorEnabled, this.$deviceRotation,
                            this.$displayRotation, this.$cameraOptions, this.$isCaptureProcessing,
                            this.$zoomLevel$delegate, this.$isSoundEnabled$delegate, this.$focusPoint$delegate,
                            this.$isCountingDown$delegate, this.$exposureValue$delegate, this.$whiteBalance$delegate,
                            this.$isAutoPickerEnabled$delegate, this.$previewState$delegate, this.$toneGenerator,
                            this.$isAutoPickerActive$delegate, this.$lensFacing$delegate, this.$colorFilter$delegate,
                            this.$aspectRatio, this.$photoFile, this.$frameEntity, this.$frameKey,
                            this.$captureQueue, this.$cameraClient, this.$resolution, this.$captureSize,
                            this.$lensMetaVisible$delegate, this.$stateHolder, this.$effectiveWhiteBalance$delegate,
                            this.$cameraSession, this.$captureSettings, this.$effectiveZoom$delegate,
                            this.$isAutoExposureLocked, this.$captureStateHolder, this.$frameStateHolder,
                            this.$importedImageBitmap, this.$resultStateHolder, this.$shutterSound,
                            this.$isShutterVisible, this.$delayMs, this.$flashMode$delegate,
                            this.$isImportedContentVisible, this.$frameHeight, this.$thumbSize, this.$mode,
                            this.$isTimerRunning$delegate, this.$videoSize, this.$isFrontCamera,
                            this.$photoSettings, this.$pictureCount, this.$exposureLimit, this.$callback, null);
                    // Null is passed for the two optional arguments, and mask 3 makes both take
                    // their defaults; launch does not wait for the sequence to finish.
                    CoroutineLauncher.launch$default(this.$scope, null, null, captureSequence, 3);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
