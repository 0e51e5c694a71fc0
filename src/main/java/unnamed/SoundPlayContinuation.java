/*
 * Coroutine body that plays a camera sound for CameraController2. Kind 0 plays a short tone
 * through a ToneGenerator; any other kind plays MediaActionSound effect 0. Each player is created
 * on first use and cached on the controller, so later runs reuse the same object. A run finishes
 * in one step without suspending, and exceptions thrown while creating or playing a sound are
 * swallowed inside the body.
 */
package unnamed;

import android.media.MediaActionSound;
import android.media.ToneGenerator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundPlayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CameraController2 owner;

    /**
     * The kind picks the sound. super(2, ...) declares the two-parameter arity of invoke.
     */
    public SoundPlayContinuation(CameraController2 cameraController2, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.owner = cameraController2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the owner into a fresh instance bound to the new completion. Kinds other than 0
        // become 1, which still runs the same default branch.
        switch (this.kind) {
            case 0:
                return new SoundPlayContinuation(this.owner, continuation, 0);
            default:
                return new SoundPlayContinuation(this.owner, continuation, 1);
        }
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                SoundPlayContinuation soundPlayContinuation = (SoundPlayContinuation) create(coroutineScope, continuation2);
                // Runs the body directly on the fresh instance. The result of invokeSuspend is
                // dropped and Unit is returned, since the body never suspends.
                soundPlayContinuation.invokeSuspend(unitValue);
                return unitValue;
            default:
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                SoundPlayContinuation shutterContinuation = (SoundPlayContinuation) create(scope, completion);
                shutterContinuation.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown before any sound is attempted.
                ResultKt.throwOnFailure(obj);
                try {
                    CameraController2 cameraController2 = this.owner;
                    ToneGenerator toneGenerator = cameraController2.toneGenerator;
                    if (toneGenerator == null) {
                        toneGenerator = new ToneGenerator(3, 100);
                        cameraController2.toneGenerator = toneGenerator;
                    }
                    // The second argument of startTone is the duration in milliseconds, 150 here.
                    // The generator was built with 100 as its volume argument.
                    toneGenerator.startTone(44, 150);
                } catch (Exception ignored) {
                }
                return unitValue;
            default:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    CameraController2 controller = this.owner;
                    MediaActionSound mediaActionSound = controller.shutterSound;
                    if (mediaActionSound == null) {
                        mediaActionSound = new MediaActionSound();
                        controller.shutterSound = mediaActionSound;
                    }
                    mediaActionSound.play(0);
                } catch (Exception ignored) {
                }
                return unitValue;
        }
    }
}
