/*
 * Zero-argument action that starts the capture flow with its camera controller, coroutine scope,
 * state holder and MediaActionSound, then returns Unit. Both arms of the processingType switch
 * make the same call with the same arguments.
 */
package unnamed;

import android.media.MediaActionSound;

public final class ShutterSoundAction implements Function0 {
    public final int processingType;
    public final CoroutineScope controller;
    public final CameraController3 owner;
    public final MediaActionSound sound;
    public final StateHolder5 scope;

    @Override
    public final Object invoke() {
        CameraController3 cameraController3 = this.owner;
        CoroutineScope coroutineScope = this.controller;
        StateHolder5 stateHolder5 = this.scope;
        MediaActionSound mediaActionSound = this.sound;
        switch (processingType) {
            case 1:
                CaptureFlowKt.runCaptureFlow(cameraController3, coroutineScope, stateHolder5, mediaActionSound);
                break;
            default:
                CaptureFlowKt.runCaptureFlow(cameraController3, coroutineScope, stateHolder5, mediaActionSound);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Field names do not follow the parameter types: controller holds the CoroutineScope and scope
     * holds the StateHolder5.
     */
    public ShutterSoundAction(CameraController3 cameraController3, CoroutineScope coroutineScope, StateHolder5 stateHolder5, MediaActionSound mediaActionSound, int i) {
        this.processingType = i;
        this.owner = cameraController3;
        this.controller = coroutineScope;
        this.scope = stateHolder5;
        this.sound = mediaActionSound;
    }
}
