/*
 * A no-argument callback that, on each call, logs a screen-tap capture intent, launches a new
 * CaptureSequence coroutine in the stored scope and returns Unit. The constructor only stores its
 * 56 arguments. invoke copies every field into a local and passes them all, plus a trailing null,
 * to CaptureSequence in a fixed order. No capture work runs here. The state holders, counters,
 * camera handles and settings are passed by reference, so the launched sequence reads and writes
 * the same objects the caller supplied.
 */
package unnamed;

import android.content.Context;
import android.media.MediaActionSound;
import android.media.ToneGenerator;
import android.util.Log;

import com.jiangdg.ausbc.CameraClient;
import com.norvilor.photobooth.data.database.FrameEntity;

import java.io.File;

/**
 * Each field is final and set once by the constructor. The MutableState and CounterState2 objects
 * it points at stay mutable and are shared with the caller and with every sequence launched from
 * here.
 */
public final class CaptureAction implements Function0 {

   /**
    * This scope is passed to CoroutineLauncher.launch and is also forwarded as the fifth
    * CaptureSequence argument.
    */
   public final CoroutineScope scope;
   public final String modeName;
   /**
    * poses and posesSnapshot come from separate constructor parameters and are forwarded as
    * arguments 2 and 27. Nothing here requires them to be different lists.
    */
   public final SlotList poses;
   /**
    * retakeIndex, shotsPerPose and poseTotal are forwarded as is, with no range check in this
    * class.
    */
   public final int retakeIndex;
   public final Context context;
   public final boolean holdEnabled;
   public final int shotsPerPose;
   public final int poseTotal;
   public final CameraController3 camera;
   public final MutableState countdownState;
   public final MutableState shutterPressedState;
   public final MutableState progressState;
   public final MutableState statusTextState;
   public final MutableState counterState;
   public final MutableState poseCountState;
   public final MutableState captureStatusState;
   public final MutableState lastResultState;
   public final CounterState2 autoTimerCounter;
   public final ToneGenerator toneGenerator;
   public final MutableState focusState;
   public final MutableState flashState;
   public final MutableState exposureState;
   public final MutableState zoomState;
   public final File cacheFile;
   public final FrameEntity frameEntity;
   public final String fileName;
   public final SlotList posesSnapshot;
   public final CameraClient cameraClient;
   public final MutableState busyState;
   public final CounterState2 retakeCounter;
   public final MutableState cacheFileState;
   /**
    * Declared as StateHolder5 but filled from a MutableState parameter, which compiles only
    * because MutableState is assignable to StateHolder5. The same holds for readyState, errorState
    * and retakeState.
    */
   public final StateHolder5 previewState;
   public final MutableState focusLockState;
   public final CameraEngine engine;
   public final CameraMode cameraMode;
   public final MutableState uploadState;
   public final MutableState fileNameState;
   public final StateHolder5 readyState;
   public final StateHolder5 errorState;
   public final MutableState resultUriState;
   public final StateHolder5 retakeState;
   public final MediaActionSound shutterSound;
   public final MutableState orientationCounter;
   public final CounterState2 frontCounter;
   public final MutableState backCounter;
   public final MutableState shutterState;
   public final CounterState2 readyCounter;
   public final CounterState2 pendingCounter;
   public final MutableState outputState;
   public final MutableState captureStatus;
   public final CounterState2 sessionCounter;
   /**
    * autoTimerActive and holdEnabled are fixed when this action is built, so changing either needs
    * a new CaptureAction.
    */
   public final boolean autoTimerActive;
   /**
    * Forwarded as argument 53. This class neither reads nor changes the settings.
    */
   public final PhotoSettings captureSettings;
   public final MutableState cameraStateHolder;
   /**
    * The zoom value is captured at construction, so later writes to zoomState do not alter this
    * float, although zoomState itself is forwarded as well.
    */
   public final float zoomLevel;
   /**
    * Forwarded just before the trailing null. This class never calls it itself.
    */
   public final BinaryLambda callback;

   /**
    * Parameters are grouped by type: primitives, mode, engine, scope, settings and callback first,
    * then all MutableStates, CounterState2s, SlotLists, platform objects, strings and flags. This
    * order differs from both the field order and the CaptureSequence argument order, so adding a
    * value means editing all three places.
    */
   public CaptureAction(float zoom, int retake, int shot, int pose, CameraMode cameraMode, CameraEngine engine, CoroutineScope scope, PhotoSettings photoSettings, BinaryLambda callback, CameraController3 camera, MutableState countdownState, MutableState shutterPressedState, MutableState progressState, MutableState statusTextState, MutableState counterState, MutableState poseCountState, MutableState captureStatusState, MutableState lastResultState, MutableState focusState, MutableState flashState, MutableState exposureState, MutableState zoomState, MutableState busyState, MutableState cacheFileState, MutableState previewState, MutableState focusLockState, MutableState uploadState, MutableState fileNameState, MutableState readyState, MutableState errorState, MutableState resultUriState, MutableState retakeState, MutableState orientationCounter, MutableState backCounter, MutableState shutterState, MutableState outputState, MutableState captureStatus, MutableState cameraStateHolder, CounterState2 autoTimerCounter, CounterState2 retakeCounter, CounterState2 frontCounter, CounterState2 readyCounter, CounterState2 pendingCounter, CounterState2 sessionCounter, SlotList poses, SlotList snapshot, Context context, MediaActionSound shutterSound, ToneGenerator toneGenerator, CameraClient cameraClient, FrameEntity frameEntity, File cacheFile, String modeName, String fileName, boolean holdEnabled, boolean autoTimerActive) {
      super();
      EmptyResult emptyResult = EmptyResult.INSTANCE;
      this.scope = scope;
      this.modeName = modeName;
      this.poses = poses;
      this.retakeIndex = retake;
      this.context = context;
      this.holdEnabled = holdEnabled;
      this.shotsPerPose = shot;
      this.poseTotal = pose;
      this.camera = camera;
      this.countdownState = countdownState;
      this.shutterPressedState = shutterPressedState;
      this.progressState = progressState;
      this.statusTextState = statusTextState;
      this.counterState = counterState;
      this.poseCountState = poseCountState;
      this.captureStatusState = captureStatusState;
      this.lastResultState = lastResultState;
      this.autoTimerCounter = autoTimerCounter;
      this.toneGenerator = toneGenerator;
      this.focusState = focusState;
      this.flashState = flashState;
      this.exposureState = exposureState;
      this.zoomState = zoomState;
      this.cacheFile = cacheFile;
      this.frameEntity = frameEntity;
      this.fileName = fileName;
      this.posesSnapshot = snapshot;
      this.cameraClient = cameraClient;
      this.busyState = busyState;
      this.retakeCounter = retakeCounter;
      this.cacheFileState = cacheFileState;
      this.previewState = previewState;
      this.focusLockState = focusLockState;
      this.engine = engine;
      this.cameraMode = cameraMode;
      this.uploadState = uploadState;
      this.fileNameState = fileNameState;
      this.readyState = readyState;
      this.errorState = errorState;
      this.resultUriState = resultUriState;
      this.retakeState = retakeState;
      this.shutterSound = shutterSound;
      this.orientationCounter = orientationCounter;
      this.frontCounter = frontCounter;
      this.backCounter = backCounter;
      this.shutterState = shutterState;
      this.readyCounter = readyCounter;
      this.pendingCounter = pendingCounter;
      this.outputState = outputState;
      this.captureStatus = captureStatus;
      this.sessionCounter = sessionCounter;
      this.autoTimerActive = autoTimerActive;
      this.captureSettings = photoSettings;
      this.cameraStateHolder = cameraStateHolder;
      this.zoomLevel = zoom;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      EmptyResult emptyResult = EmptyResult.INSTANCE;
      // This is logged on every call, before anything is launched and without looking at busyState
      // or any other state.
      Log.i("OURBOOTHCAM", "\ud83c\udfaf CAPTURE_INTENT source=SCREEN_TAP");
      // Fields are read into locals in the same order CaptureSequence takes them, which makes the
      // long call below easier to check against its constructor.
      String modeName = this.modeName;
      SlotList poses = this.poses;
      int retakeIndex = this.retakeIndex;
      Context context = this.context;
      CoroutineScope scope = this.scope;
      boolean holdEnabled = this.holdEnabled;
      int shotsPerPose = this.shotsPerPose;
      int poseTotal = this.poseTotal;
      CameraController3 camera = this.camera;
      MutableState countdownState = this.countdownState;
      MutableState shutterPressedState = this.shutterPressedState;
      MutableState progressState = this.progressState;
      MutableState statusTextState = this.statusTextState;
      MutableState counterState = this.counterState;
      MutableState poseCountState = this.poseCountState;
      MutableState captureStatusState = this.captureStatusState;
      MutableState lastResultState = this.lastResultState;
      CounterState2 autoTimerCounter = this.autoTimerCounter;
      ToneGenerator toneGenerator = this.toneGenerator;
      MutableState focusState = this.focusState;
      MutableState flashState = this.flashState;
      MutableState exposureState = this.exposureState;
      MutableState zoomState = this.zoomState;
      File cacheFile = this.cacheFile;
      FrameEntity frameEntity = this.frameEntity;
      String fileName = this.fileName;
      SlotList posesSnapshot = this.posesSnapshot;
      CameraClient cameraClient = this.cameraClient;
      MutableState busyState = this.busyState;
      CounterState2 retakeCounter = this.retakeCounter;
      MutableState cacheFileState = this.cacheFileState;
      StateHolder5 previewState = this.previewState;
      MutableState focusLockState = this.focusLockState;
      CameraEngine engine = this.engine;
      CameraMode cameraMode = this.cameraMode;
      MutableState uploadState = this.uploadState;
      MutableState fileNameState = this.fileNameState;
      StateHolder5 readyState = this.readyState;
      StateHolder5 errorState = this.errorState;
      MutableState resultUriState = this.resultUriState;
      StateHolder5 retakeState = this.retakeState;
      MediaActionSound shutterSound = this.shutterSound;
      MutableState orientationCounter = this.orientationCounter;
      CounterState2 frontCounter = this.frontCounter;
      MutableState backCounter = this.backCounter;
      MutableState shutterState = this.shutterState;
      CounterState2 readyCounter = this.readyCounter;
      CounterState2 pendingCounter = this.pendingCounter;
      MutableState outputState = this.outputState;
      MutableState captureStatus = this.captureStatus;
      CounterState2 sessionCounter = this.sessionCounter;
      boolean autoTimerActive = this.autoTimerActive;
      PhotoSettings captureSettings = this.captureSettings;
      MutableState cameraStateHolder = this.cameraStateHolder;
      float zoomLevel = this.zoomLevel;
      BinaryLambda callback = this.callback;
      // Many neighbouring parameters share the type MutableState or CounterState2, so swapping two
      // of them still compiles; keep this order matched to the CaptureSequence constructor. The
      // trailing null fills its last parameter. Each call creates a fresh sequence, so two quick
      // taps launch two sequences working on the same shared states.
      CaptureSequence captureSequence = new CaptureSequence(modeName, poses, retakeIndex, context, scope, holdEnabled, shotsPerPose, poseTotal, camera, countdownState, shutterPressedState, progressState, statusTextState, counterState, poseCountState, captureStatusState, lastResultState, autoTimerCounter, toneGenerator, focusState, flashState, exposureState, zoomState, cacheFile, frameEntity, fileName, posesSnapshot, cameraClient, busyState, retakeCounter, cacheFileState, previewState, focusLockState, engine, cameraMode, uploadState, fileNameState, readyState, errorState, resultUriState, retakeState, shutterSound, orientationCounter, frontCounter, backCounter, shutterState, readyCounter, pendingCounter, outputState, captureStatus, sessionCounter, autoTimerActive, captureSettings, cameraStateHolder, zoomLevel, callback, null);
      // The two nulls and the 3 are passed to CoroutineLauncher.launch unchanged. invoke takes no
      // further step once launch returns.
      CoroutineLauncher.launch(scope, null, null, captureSequence, 3);
      // The result is always Unit, whatever later happens inside the launched sequence.
      return UnitValue.INSTANCE;
   }
}
