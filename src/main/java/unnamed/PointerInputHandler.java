/*
 * Adapts one of eleven pointer-input behaviours to a single PointerInputEventHandler, chosen by
 * the kind number given at construction. invoke casts the stored target to the type that kind
 * expects and starts the matching suspending call on the pointer scope. If that call suspends, the
 * COROUTINE_SUSPENDED marker is passed back so the coroutine machinery can resume later. Otherwise
 * invoke returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
   /**
    * Values 0 to 9 have their own cases and any other value takes the default branch; target must
    * have the type that branch casts to, or a ClassCastException follows.
    */
   public final int kind;
   public final Object target;

   public PointerInputHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(PointerInputScope p1, Continuation2 p2) {
      int kind = this.kind;
      Object result;
      switch(kind) {
      case 0:
         result = CoroutineHelpersKt.launchInScope(p1, new OverscrollGestureTask((OverscrollState) this.target, null, 0), p2);
         // Returning the marker unchanged tells the caller this call suspended; every case repeats
         // this same check.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 1:
         result = ScopeHelpers.e(p1, null, new StateWatcher((tw6) this.target, null, 0), null, p2, 11);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 2:
         result = FlowHelper.g(new CoroutineBody(p1, (ActionSource) this.target, null, 15), p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 3:
         result = ScopeHelpers.e(p1, null, null, new FunctionWrapper(13, (Function0) this.target), p2, 7);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 4:
         result = ((PointerInputScopeImpl)p1).h1(new PollingLambda(1, null, (Function1) this.target), p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 5:
         result = CoroutineUtils.b(p1, (MediaSink2)((StateHolder) this.target).E0.getValue(), null, p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 6:
         OverscrollTarget overscrollTarget = (OverscrollTarget) this.target;
         result = CoroutineUtils.b(p1, overscrollTarget.D0, overscrollTarget.C0, p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 7:
         result = CoroutineHelpersKt.launchInScope(p1, new CollectorScope((PointerOwner) this.target, null, 5), p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 8:
         // Wraps tryShowContextMenu on the session handle as a one-argument function reference for
         // the polling task.
         MethodRefAdapter showContextMenu = new MethodRefAdapter(1, (CameraSessionHandle) this.target, CameraSessionHandle.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 25);
         result = CoroutineHelpersKt.launchInScope(p1, new PollingLambda(0, null, showContextMenu), p2);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (result != suspended) {
            result = UnitValue.INSTANCE;
         }

         if (result == suspended) {
            return result;
         }
         break;
      case 9:
         result = FlowHelper.g(new BoothSuspendTask((TextFieldScreenState) this.target, p1, null, 14), p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      default:
         // Any kind outside 0 to 9 ends up here and expects a CameraFrameSource, whose A and z
         // fields are passed on.
         CameraFrameSource frameSource = (CameraFrameSource) this.target;
         result = CoroutineUtils.b(p1, frameSource.A, frameSource.z, p2);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      // Reached whenever the chosen call finished without suspending.
      return UnitValue.INSTANCE;
   }
}
