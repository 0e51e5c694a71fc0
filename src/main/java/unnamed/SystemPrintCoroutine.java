/*
 * Coroutine body that hands a pending print job to the system print screen. create copies the
 * captured context, view model and states into a fresh instance with a new continuation. invoke
 * builds that copy and runs invokeSuspend once, synchronously, without suspending. The body acts
 * only when the print state asks for system printing and the camera is ready. It then starts
 * PrintActivity with the job's details and resets the print state to Idle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class SystemPrintCoroutine extends SuspendLambdaBase implements BinaryLambda {
   public final ReadableState printState;
   public final ObservableState cameraState;
   public final Context context;
   public final PhotocardViewModel viewModel;

   public SystemPrintCoroutine(Context context, PhotocardViewModel viewModel, ReadableState printState, ObservableState cameraState, ContinuationRef continuation) {
      super(2, continuation);
      this.context = context;
      this.viewModel = viewModel;
      this.printState = printState;
      this.cameraState = cameraState;
   }

   @Override
   public final ContinuationRef create(Object value, ContinuationRef continuation) {
      ReadableState state = this.printState;
      ObservableState camera = this.cameraState;
      Context ctx = this.context;
      PhotocardViewModel model = this.viewModel;
      SystemPrintCoroutine coroutine = new SystemPrintCoroutine(ctx, model, state, camera, continuation);
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance is created per call, so repeated invocations do not share continuation
      // state.
      SystemPrintCoroutine coroutine = (SystemPrintCoroutine)this.create((LaunchScope)scope, (ContinuationRef)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      UnifiedPrintState state = (UnifiedPrintState)this.printState.getValue();
      // Both conditions are read once from the current state values. If either fails, the
      // coroutine finishes without doing anything.
      if (state instanceof UnifiedPrintState.SystemPrintRequired && (CameraState)this.cameraState.getValue() instanceof CameraStateReady) {
         Intent intent = new Intent(this.context, PrintActivity.class);
         UnifiedPrintState.SystemPrintRequired required = (UnifiedPrintState.SystemPrintRequired)state;

         intent.putExtra("IMAGE_PATH", required.getImagePath());
         intent.putExtra("COPIES", required.getCopies());
         // PAPER_SIZE is added only when present, so PrintActivity sees the extra missing rather
         // than null.
         String paperSize = required.getPaperSize();
         if (paperSize != null) {
            intent.putExtra("PAPER_SIZE", paperSize);
         }

         intent.putExtra("EXACT_SIZE", required.getExactSize());
         this.context.startActivity(intent);
         // Resetting to Idle after starting the activity keeps a later run of this coroutine from
         // launching the same job again.
         this.viewModel.printStateHolder.set(UnifiedPrintState.Idle.INSTANCE);
      }

      return UnitValue.INSTANCE;
   }
}
