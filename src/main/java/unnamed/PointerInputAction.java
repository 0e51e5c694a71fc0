/*
 * Pointer input handler whose kind integer selects one of four gesture routines. Each routine runs
 * with the pointer scope and the two stored objects, cast to the types that routine needs. Every
 * branch passes the continuation on and returns the suspended marker if the routine suspends,
 * otherwise the unit value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputAction implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first constructor argument becomes second and the third becomes first, so callers must
     * pass them in that crossed order.
     */
    public PointerInputAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation2 continuation) {
        Object obj;
        switch (this.kind) {
            case 0:
                // Kind 0 runs a suspend task built from the drag item source and the camera frame
                // source.
                Object objRunSuspend = FlowHelper.runSuspend(new CoroutineTasks(pointerScope, (DragItemSource) this.second, (CameraFrameSource) this.first, null, 6), continuation);
                obj = objRunSuspend == uc2.COROUTINE_SUSPENDED ? objRunSuspend : UnitValue.INSTANCE;
                break;
            case 1:
                // Kind 1 awaits a gesture through a capture lambda built from the event source and
                // first.
                Object objAwaitGesture = PointerHelper.awaitGesture(pointerScope, new CaptureLambda((EventSource) this.second, 28, (tc2) this.first), null, null, continuation, 14);
                obj = objAwaitGesture == uc2.COROUTINE_SUSPENDED ? objAwaitGesture : UnitValue.INSTANCE;
                break;
            case 2:
                // Kind 2 animates a sequence with a fresh value holder and a dispatcher bound to
                // the gesture target and the scope.
                ValueHolder valueHolder = new ValueHolder(2);
                GestureTarget gestureTarget = (GestureTarget) this.first;
                Object objAnimateSequence = HomeEditorUiKt.animateSequence(pointerScope, valueHolder, new ComposeLambdaDispatcher(gestureTarget, 14, pointerScope), (yo4) this.second, continuation);
                obj = objAnimateSequence == uc2.COROUTINE_SUSPENDED ? objAnimateSequence : UnitValue.INSTANCE;
                break;
            // Any kind other than 0, 1 or 2 launches an action in the pointer scope.
            default:
                Object objLaunchInScope = CoroutineHelpersKt.launchInScope(pointerScope, new LaunchedAction((ActionTarget) this.second, (ActionOwner) this.first, null, 3), continuation);
                obj = objLaunchInScope == uc2.COROUTINE_SUSPENDED ? objLaunchInScope : UnitValue.INSTANCE;
                break;
        }
        return obj;
    }
}
