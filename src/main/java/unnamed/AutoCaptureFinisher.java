/*
 * Runs once as a coroutine body that finishes an automatic capture when the capture timer runs
 * out. Every `$`-prefixed field holds a value captured when the coroutine was built. The
 * `MutableState` fields are shared with the capture screen, so writes made here are visible there
 * and in the task started below. `invokeSuspend` does the work only when `$autoCapture` is true
 * and `$captureFinished$delegate` still reads false. It then calls the finish callback, moves the
 * step to 3, shows the time-up message, stops the timer and resets the counter. Finally it passes
 * a new `CaptureFinishTask`, carrying almost all the captured state, to `azd.c`.
 */
package unnamed;

import android.content.Context;
import android.media.MediaActionSound;
import android.media.ToneGenerator;
import android.util.Log;

import com.jiangdg.ausbc.CameraClient;
import com.ourbooth.app.R;

import java.io.File;

public final class AutoCaptureFinisher extends SuspendLambda implements Function2 {

    /**
     * Gate for the whole body: when false, `invokeSuspend` changes nothing and just returns
     * `Unit`.
     */
    public final boolean $autoCapture;

    /**
     * Called first when finishing is forced, before any shared state below is changed.
     */
    public final Function0 $onAutoCaptureFinished;

    public final Context $context;

    /**
     * Scope handed to `azd.c` with the finishing task; it is also passed into that task.
     */
    public final CoroutineScope $scope;

    /**
     * Read to decide whether finishing must be forced; a true value leaves everything untouched.
     */
    public final MutableState $captureFinished$delegate;

    /**
     * Set to 3 when finishing is forced, then given to `CaptureFinishTask` as well.
     */
    public final MutableState $captureStep$delegate;

    /**
     * Receives the localized time-up text before the finishing task is created.
     */
    public final MutableState $statusMessage$delegate;

    /**
     * Set false when finishing is forced; the same state object is also passed as the task's last
     * state argument.
     */
    public final MutableState $timerRunning$delegate;

    /**
     * `0` is passed to its `h` before the task starts; the same object goes to the task too.
     */
    public final vh7 $counter;

    public final SlotList $slots;

    /**
     * Passed unchanged to `CaptureFinishTask`, together with `$captureTimerSeconds` below.
     */
    public final int $seconds;

    public final int $captureTimerSeconds;

    public final Function0 $onFinish;

    public final MutableState $currentShot$delegate;

    public final MutableState $currentSequence$delegate;

    public final CameraController3 $cameraController;

    public final CameraEngine $cameraEngine;

    public final int $currentSlotId;

    public final boolean $mirror;

    public final File $photoBoothDir;

    public final String $sessionName;

    public final CameraClient $videoClient;

    public final MutableState $showCountdown$delegate;

    public final MutableState $previewBitmap$delegate;

    public final vh7 $retryCount;

    public final vh7 $retakeIndex;

    public final MutableState $showAutoCaptureResult$delegate;

    public final MutableState $uploadedCompleted$delegate;

    public final MutableState $captureStarted$delegate;

    public final boolean $finishToSplash;

    public final PhotoSettings $photoSettings;

    public final StateHolder5 $singleShotViewer;

    public final MutableState $countdownRunning$delegate;

    public final vh7 $shotCounter;

    public final ToneGenerator $toneGenerator;

    public final MutableState $soundEnabled$delegate;

    public final MutableState $stickersEnabled$delegate;

    public final MutableState $showBurstCount$delegate;

    public final StateHolder5 $slotsViewer;

    public final MutableState $uploadBaseFolder$delegate;

    public final float $zoomRatio;

    public final CameraMode $mode;

    public final StateHolder5 $retakeLauncher;

    public final MutableState $progressValue$delegate;

    public final StateHolder5 $stickerLauncher;

    public final MutableState $currentFrame$delegate;

    public final StateHolder5 $poseDetector;

    public final MediaActionSound $mediaActionSound;

    /**
     * Passed into `CaptureFinishTask` untouched; this class never calls it.
     */
    public final Function2 $continueCapture;

    /**
     * Last captured value; it goes to the task just before the counter and timer state.
     */
    public final MutableState $poseTimeoutRunning;

    public AutoCaptureFinisher(boolean autoCapture, Function0 onAutoCaptureFinished, Context context, CoroutineScope scope, MutableState captureFinished, MutableState captureStep, MutableState statusMessage, MutableState timerRunning, vh7 counter, SlotList slots, int seconds, int captureTimerSeconds, Function0 onFinish, MutableState currentShot, MutableState currentSequence, CameraController3 cameraController, CameraEngine cameraEngine, int currentSlotId, boolean mirror, File photoBoothDir, String sessionName, CameraClient videoClient, MutableState showCountdown, MutableState previewBitmap, vh7 retryCount, vh7 retakeIndex, MutableState showAutoCaptureResult, MutableState uploadedCompleted, MutableState captureStarted, boolean finishToSplash, PhotoSettings photoSettings, StateHolder5 singleShotViewer, MutableState countdownRunning, vh7 shotCounter, ToneGenerator toneGenerator, MutableState soundEnabled, MutableState stickersEnabled, MutableState showBurstCount, StateHolder5 slotsViewer, MutableState uploadBaseFolder, float zoomRatio, CameraMode mode, StateHolder5 retakeLauncher, MutableState progressValue, StateHolder5 stickerLauncher, MutableState currentFrame, StateHolder5 poseDetector, MediaActionSound mediaActionSound, Function2 continueCapture, MutableState poseTimeoutRunning, Continuation continuation) {
        // Arity 2 matches `Function2`: a scope argument plus the continuation.
        super(2, continuation);
        EmptyResult empty = EmptyResult.INSTANCE;
        this.$autoCapture = autoCapture;
        this.$onAutoCaptureFinished = onAutoCaptureFinished;
        this.$context = context;
        this.$scope = scope;
        this.$captureFinished$delegate = captureFinished;
        this.$captureStep$delegate = captureStep;
        this.$statusMessage$delegate = statusMessage;
        this.$timerRunning$delegate = timerRunning;
        this.$counter = counter;
        this.$slots = slots;
        this.$seconds = seconds;
        this.$captureTimerSeconds = captureTimerSeconds;
        this.$onFinish = onFinish;
        this.$currentShot$delegate = currentShot;
        this.$currentSequence$delegate = currentSequence;
        this.$cameraController = cameraController;
        this.$cameraEngine = cameraEngine;
        this.$currentSlotId = currentSlotId;
        this.$mirror = mirror;
        this.$photoBoothDir = photoBoothDir;
        this.$sessionName = sessionName;
        this.$videoClient = videoClient;
        this.$showCountdown$delegate = showCountdown;
        this.$previewBitmap$delegate = previewBitmap;
        this.$retryCount = retryCount;
        this.$retakeIndex = retakeIndex;
        this.$showAutoCaptureResult$delegate = showAutoCaptureResult;
        this.$uploadedCompleted$delegate = uploadedCompleted;
        this.$captureStarted$delegate = captureStarted;
        this.$finishToSplash = finishToSplash;
        this.$photoSettings = photoSettings;
        this.$singleShotViewer = singleShotViewer;
        this.$countdownRunning$delegate = countdownRunning;
        this.$shotCounter = shotCounter;
        this.$toneGenerator = toneGenerator;
        this.$soundEnabled$delegate = soundEnabled;
        this.$stickersEnabled$delegate = stickersEnabled;
        this.$showBurstCount$delegate = showBurstCount;
        this.$slotsViewer = slotsViewer;
        this.$uploadBaseFolder$delegate = uploadBaseFolder;
        this.$zoomRatio = zoomRatio;
        this.$mode = mode;
        this.$retakeLauncher = retakeLauncher;
        this.$progressValue$delegate = progressValue;
        this.$stickerLauncher = stickerLauncher;
        this.$currentFrame$delegate = currentFrame;
        this.$poseDetector = poseDetector;
        this.$mediaActionSound = mediaActionSound;
        this.$continueCapture = continueCapture;
        this.$poseTimeoutRunning = poseTimeoutRunning;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmptyResult empty = EmptyResult.INSTANCE;
        // Builds a fresh instance carrying the same captured references in the same order; the
        // scope argument `obj` is not stored.
        return new AutoCaptureFinisher(this.$autoCapture, this.$onAutoCaptureFinished, this.$context, this.$scope, this.$captureFinished$delegate, this.$captureStep$delegate, this.$statusMessage$delegate, this.$timerRunning$delegate, this.$counter, this.$slots, this.$seconds, this.$captureTimerSeconds, this.$onFinish, this.$currentShot$delegate, this.$currentSequence$delegate, this.$cameraController, this.$cameraEngine, this.$currentSlotId, this.$mirror, this.$photoBoothDir, this.$sessionName, this.$videoClient, this.$showCountdown$delegate, this.$previewBitmap$delegate, this.$retryCount, this.$retakeIndex, this.$showAutoCaptureResult$delegate, this.$uploadedCompleted$delegate, this.$captureStarted$delegate, this.$finishToSplash, this.$photoSettings, this.$singleShotViewer, this.$countdownRunning$delegate, this.$shotCounter, this.$toneGenerator, this.$soundEnabled$delegate, this.$stickersEnabled$delegate, this.$showBurstCount$delegate, this.$slotsViewer, this.$uploadBaseFolder$delegate, this.$zoomRatio, this.$mode, this.$retakeLauncher, this.$progressValue$delegate, this.$stickerLauncher, this.$currentFrame$delegate, this.$poseDetector, this.$mediaActionSound, this.$continueCapture, this.$poseTimeoutRunning, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // `obj` must be a `CoroutineScope` and `obj2` a `Continuation`, or the casts throw
        // `ClassCastException`.
        AutoCaptureFinisher autoCaptureFinisher = (AutoCaptureFinisher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly; its return value can be dropped because `invokeSuspend` only
        // ever returns `Unit` and never the suspended marker.
        autoCaptureFinisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, its exception is rethrown here before any state
        // is touched.
        ResultKt.throwOnFailure(obj);
        if (this.$autoCapture) {
            // Read once; the decision below uses this snapshot and does not read the state again.
            boolean captureFinished = CaptureScreenKt.getBooleanState(this.$captureFinished$delegate);
            // The timer ran out before the capture was finished: force it to complete.
            if (!captureFinished) {
                Log.w("KIOSKCAM", "🔥 FORCE CAPTURE FINISH triggered by timer");
                // Runs before the step, message and timer are changed, so the callback still sees
                // the pre-finish values.
                this.$onAutoCaptureFinished.invoke();
                this.$captureStep$delegate.setValue(new Integer(3));
                String string_2 = this.$context.getString(R.string.capture_time_up_auto);
                // Throws `NullPointerException` at once if the resource lookup returned null, so
                // null never reaches the state.
                string_2.getClass();
                this.$statusMessage$delegate.setValue(string_2);
                // The timer flag and counter are reset before the task is created, so the task
                // starts with the timer already stopped.
                CaptureScreenKt.setBooleanState(this.$timerRunning$delegate, false);
                this.$counter.h(0);
                EmptyResult empty2 = EmptyResult.INSTANCE;
                // The argument order follows `CaptureFinishTask`'s constructor, not this class's
                // fields: `$counter` and `$timerRunning$delegate` come last, just before the null
                // continuation. Keep each position in step with that constructor when adding or
                // moving state.
                azd.c(this.$scope, null, null, new CaptureFinishTask(this.$slots, this.$seconds, this.$context, this.$captureTimerSeconds, this.$onFinish, this.$currentShot$delegate, this.$currentSequence$delegate, this.$statusMessage$delegate, this.$cameraController, this.$cameraEngine, this.$currentSlotId, this.$scope, this.$mirror, this.$photoBoothDir, this.$sessionName, this.$videoClient, this.$captureFinished$delegate, this.$showCountdown$delegate, this.$previewBitmap$delegate, this.$retryCount, this.$retakeIndex, this.$showAutoCaptureResult$delegate, this.$uploadedCompleted$delegate, this.$captureStarted$delegate, this.$finishToSplash, this.$photoSettings, this.$singleShotViewer, this.$countdownRunning$delegate, this.$captureStep$delegate, this.$shotCounter, this.$toneGenerator, this.$soundEnabled$delegate, this.$stickersEnabled$delegate, this.$showBurstCount$delegate, this.$slotsViewer, this.$uploadBaseFolder$delegate, this.$zoomRatio, this.$mode, this.$retakeLauncher, this.$progressValue$delegate, this.$stickerLauncher, this.$currentFrame$delegate, this.$poseDetector, this.$mediaActionSound, this.$continueCapture, this.$poseTimeoutRunning, this.$counter, this.$timerRunning$delegate, null), 3);
            }
        }
        // Reached on both paths, so this body finishes without suspending whether or not finishing
        // was forced.
        return Unit.INSTANCE;
    }
}
