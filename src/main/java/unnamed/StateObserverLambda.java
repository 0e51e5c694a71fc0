/*
 * Forwards a state value to a camera controller when that controller is a DslrCameraSource.
 * classId picks one of two variants; create builds a copy with the same controller and state for a
 * new continuation. invoke builds that copy and runs its invokeSuspend once with UnitValue.
 * Neither variant suspends: each reads the current state value, passes a Boolean from it to i0 and
 * returns UnitValue.
 */
package unnamed;

import java.util.Set;

public final class StateObserverLambda extends SuspendLambdaBase implements Function22 {
    /**
     * 0 reads dslrDropLiveViewForFlash from the state's AdminUiState value; any other value treats
     * the state's value itself as the Boolean.
     */
    public final int classId;
    public final CameraController3 controller;
    public final MutableState state;

    public StateObserverLambda(int classId, Continuation2 continuation2, CameraController3 controller, MutableState state) {
        super(2, continuation2);
        this.classId = classId;
        this.controller = controller;
        this.state = state;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // obj is ignored, and any non-zero classId becomes 1 in the copy.
        switch (this.classId) {
            case 0:
                return new StateObserverLambda(0, continuation2, this.controller, this.state);
            default:
                return new StateObserverLambda(1, continuation2, this.controller, this.state);
        }
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj must be a CoroutineScope and obj2 a Continuation2, or the casts throw
                // ClassCastException; invokeSuspend's own result is discarded and UnitValue
                // returned.
                StateObserverLambda stateObserverLambda = (StateObserverLambda) create((CoroutineScope) obj, (Continuation2) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                stateObserverLambda.invokeSuspend(unitValue);
                return unitValue;
            default:
                StateObserverLambda stateObserverLambda2 = (StateObserverLambda) create((CoroutineScope) obj, (Continuation2) obj2);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                stateObserverLambda2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    // Passes the observed state value on to the controller when it is a DSLR source
    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        DslrCameraSource dslrCameraSource = null;
        int i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        StateHolder5 stateHolder5 = this.state;
        CameraController3 cameraController3 = this.controller;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.f(obj);
                // Controllers of any other type are skipped, and the method still returns
                // UnitValue.
                if (cameraController3 instanceof DslrCameraSource) {
                    dslrCameraSource = (DslrCameraSource) cameraController3;
                }
                if (dslrCameraSource != null) {
                    Set supportedNames = CameraSettingItemsKt.supportedPropertyNames;
                    dslrCameraSource.i0(((AdminUiState) stateHolder5.getValue()).dslrDropLiveViewForFlash);
                }
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.f(obj);
                if (cameraController3 instanceof DslrCameraSource) {
                    dslrCameraSource = (DslrCameraSource) cameraController3;
                }
                if (dslrCameraSource != null) {
                    // The state's value is cast to Boolean, so this variant needs the state to
                    // hold a Boolean or null.
                    dslrCameraSource.i0((Boolean) stateHolder5.getValue());
                }
                return unitValue;
        }
    }
}
