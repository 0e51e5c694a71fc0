/*
 * Turns selected hardware key presses on the capture screen into a capture run. The object holds
 * every state holder, device handle and setting that the capture sequence needs, all fixed at
 * construction. invoke reads the KeyEvent from its argument, filters it by event type and key
 * code, and asks CaptureScreenKt.canStartCapture whether a capture may start given the current
 * states. If so, it launches a CaptureSequence on scope carrying all of those values. It returns
 * Boolean.TRUE only when a capture was launched; every other key or refused press returns
 * Boolean.FALSE.
 */
package unnamed;

import android.content.Context;
import android.media.MediaActionSound;
import android.media.ToneGenerator;
import android.util.Log;
import android.view.KeyEvent;

import com.jiangdg.ausbc.CameraClient;
import com.norvilor.photobooth.data.database.FrameEntity;

import java.io.File;

public final class HardwareKeyCaptureAction implements ap4 {
    /**
     * The first twelve fields, from photoSession through errorMessageState, feed the start check
     * as well as the sequence. Every other field is only forwarded to the sequence.
     */
    public final x4a photoSession;
    public final int totalShots;
    public final String captureMode;
    public final tw6 isCapturingState;
    public final tw6 countdownState;
    public final tw6 capturedPhotosState;
    public final tw6 isProcessingState;
    public final tw6 showSettingsState;
    public final tw6 showPreviewState;
    public final tw6 isPrintingState;
    public final tw6 cameraReadyState;
    public final tw6 errorMessageState;
    /**
     * Scope handed to azd.c to start the sequence, and also passed into the sequence itself.
     */
    public final tc2 scope;
    public final int countdownSeconds;
    public final Context context;
    public final boolean soundEnabled;
    public final int shotDelaySeconds;
    public final o85 frameSource;
    public final tw6 flashVisibleState;
    public final vh7 shotIndexState;
    public final ToneGenerator toneGenerator;
    public final tw6 lastPhotoState;
    public final tw6 photoPathsState;
    public final tw6 retakeIndexState;
    public final tw6 statusTextState;
    public final File outputFile;
    public final FrameEntity selectedFrame;
    public final String sessionId;
    public final x4a uploadSession;
    public final CameraClient cameraClient;
    public final tw6 captureErrorState;
    public final vh7 retryCountState;
    public final tw6 isSavingState;
    public final q9a autoModeState;
    public final tw6 timerActiveState;
    public final zc1 captureSettings;
    public final za1 photoStore;
    public final tw6 lastCaptureTimeState;
    public final q9a delaySecondsState;
    public final q9a mirrorState;
    public final q9a gridState;
    public final tw6 resultState;
    public final q9a beepEnabledState;
    public final MediaActionSound shutterSound;
    public final tw6 busyState;
    public final vh7 progressState;
    public final tw6 qrCodeState;
    public final tw6 uploadUrlState;
    public final vh7 uploadProgressState;
    public final vh7 exposureState;
    public final vh7 focusState;
    public final boolean nativeFocusSupported;
    public final eg3 feedback;
    public final tw6 flashModeState;
    public final float zoomScale;
    public final op4 onCaptureComplete;

    /**
     * Parameters are grouped by type rather than in field order, so callers and edits must match
     * arguments by name. Each one is stored as given.
     */
    public HardwareKeyCaptureAction(float zoomScale, int totalShots, int countdownSeconds, int shotDelaySeconds,
            za1 photoStore, zc1 captureSettings, tc2 scope, eg3 feedback, op4 onCaptureComplete, o85 frameSource,
            tw6 isCapturingState, tw6 countdownState, tw6 capturedPhotosState, tw6 isProcessingState,
            tw6 showSettingsState, tw6 showPreviewState, tw6 isPrintingState, tw6 cameraReadyState,
            tw6 errorMessageState, tw6 flashVisibleState, tw6 lastPhotoState, tw6 photoPathsState,
            tw6 retakeIndexState, tw6 statusTextState, tw6 captureErrorState, tw6 isSavingState,
            tw6 autoModeState, tw6 timerActiveState, tw6 lastCaptureTimeState, tw6 delaySecondsState,
            tw6 mirrorState, tw6 gridState, tw6 resultState, tw6 beepEnabledState, tw6 busyState,
            tw6 qrCodeState, tw6 uploadUrlState, tw6 flashModeState, vh7 shotIndexState, vh7 retryCountState,
            vh7 progressState, vh7 uploadProgressState, vh7 exposureState, vh7 focusState, x4a photoSession,
            x4a uploadSession, Context context, MediaActionSound shutterSound, ToneGenerator toneGenerator,
            CameraClient cameraClient, FrameEntity selectedFrame, File outputFile, String captureMode,
            String sessionId, boolean soundEnabled, boolean nativeFocusSupported) {
        this.photoSession = photoSession;
        this.totalShots = totalShots;
        this.captureMode = captureMode;
        this.isCapturingState = isCapturingState;
        this.countdownState = countdownState;
        this.capturedPhotosState = capturedPhotosState;
        this.isProcessingState = isProcessingState;
        this.showSettingsState = showSettingsState;
        this.showPreviewState = showPreviewState;
        this.isPrintingState = isPrintingState;
        this.cameraReadyState = cameraReadyState;
        this.errorMessageState = errorMessageState;
        this.scope = scope;
        this.countdownSeconds = countdownSeconds;
        this.context = context;
        this.soundEnabled = soundEnabled;
        this.shotDelaySeconds = shotDelaySeconds;
        this.frameSource = frameSource;
        this.flashVisibleState = flashVisibleState;
        this.shotIndexState = shotIndexState;
        this.toneGenerator = toneGenerator;
        this.lastPhotoState = lastPhotoState;
        this.photoPathsState = photoPathsState;
        this.retakeIndexState = retakeIndexState;
        this.statusTextState = statusTextState;
        this.outputFile = outputFile;
        this.selectedFrame = selectedFrame;
        this.sessionId = sessionId;
        this.uploadSession = uploadSession;
        this.cameraClient = cameraClient;
        this.captureErrorState = captureErrorState;
        this.retryCountState = retryCountState;
        this.isSavingState = isSavingState;
        this.autoModeState = autoModeState;
        this.timerActiveState = timerActiveState;
        this.captureSettings = captureSettings;
        this.photoStore = photoStore;
        this.lastCaptureTimeState = lastCaptureTimeState;
        this.delaySecondsState = delaySecondsState;
        this.mirrorState = mirrorState;
        this.gridState = gridState;
        this.resultState = resultState;
        this.beepEnabledState = beepEnabledState;
        this.shutterSound = shutterSound;
        this.busyState = busyState;
        this.progressState = progressState;
        this.qrCodeState = qrCodeState;
        this.uploadUrlState = uploadUrlState;
        this.uploadProgressState = uploadProgressState;
        this.exposureState = exposureState;
        this.focusState = focusState;
        this.nativeFocusSupported = nativeFocusSupported;
        this.feedback = feedback;
        this.flashModeState = flashModeState;
        this.zoomScale = zoomScale;
        this.onCaptureComplete = onCaptureComplete;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument carries a KeyEvent in its field a. Only events for which fqd.d returns 2
        // are considered; any other result goes straight to FALSE.
        KeyEvent keyEvent = ((ct5) o).a;
        if (fqd.d(keyEvent) == 2) {
            int keyCode = keyEvent.getKeyCode();
            // volume up, volume down, enter and headset hook trigger a capture
            if (keyCode == 24 || keyCode == 25 || keyCode == 66 || keyCode == 79) {
                // When canStartCapture refuses, nothing is logged or launched and the key is
                // reported as unhandled.
                if (CaptureScreenKt.canStartCapture(photoSession, totalShots, captureMode, isCapturingState,
                        countdownState, capturedPhotosState, isProcessingState, showSettingsState,
                        showPreviewState, isPrintingState, cameraReadyState, errorMessageState)) {
                    // The log line is written before launching, so each hardware-triggered capture
                    // records the key code that started it.
                    Log.i("OURBOOTHCAM", "\ud83c\udfaf CAPTURE_INTENT source=HARDWARE_KEY key=" + keyEvent.getKeyCode());
                    // Every captured value is forwarded in the sequence's own parameter order,
                    // which differs from both the field order and the constructor order. A
                    // trailing null and the final argument 3 are fixed.
                    azd.c(scope, null, null,
                            new CaptureSequence(captureMode, photoSession, countdownSeconds, context, scope,
                            soundEnabled, totalShots, shotDelaySeconds, frameSource, isCapturingState,
                            countdownState, isPrintingState, cameraReadyState, isProcessingState,
                            errorMessageState, showPreviewState, flashVisibleState, shotIndexState, toneGenerator,
                            lastPhotoState, photoPathsState, retakeIndexState, statusTextState, outputFile,
                            selectedFrame, sessionId, uploadSession, cameraClient, captureErrorState,
                            retryCountState, isSavingState, autoModeState, timerActiveState, captureSettings,
                            photoStore, lastCaptureTimeState, delaySecondsState, mirrorState, gridState,
                            resultState, beepEnabledState, shutterSound, busyState, progressState, qrCodeState,
                            uploadUrlState, uploadProgressState, exposureState, capturedPhotosState,
                            showSettingsState, focusState, nativeFocusSupported, feedback, flashModeState,
                            zoomScale, onCaptureComplete, null), 3);
                    // TRUE marks the key as consumed, and only after a capture has been launched.
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
