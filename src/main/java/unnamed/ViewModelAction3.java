/*
 * Serves many no-argument callbacks on one AppViewModel with a single class: actionId picks a
 * branch that updates the model's state or starts a session sync, and every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.norvilor.photobooth.MainActivity;

public final class ViewModelAction3 implements NullaryLambda {
   public final int actionId;
   public final AppViewModel viewModel;

   public ViewModelAction3(AppViewModel viewModel, int actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0: {
            StateCell started = this.viewModel.sessionStarted;
            started.update(null, Boolean.FALSE);
            return UnitValue.INSTANCE;
         }
         case 1:
            // Cases 1 and 7 run the same clearPendingFrames call.
            this.viewModel.clearPendingFrames();
            return UnitValue.INSTANCE;
         case 2:
            // Cases 2 and 5 are identical: the policy flow is reset to PolicyState.DEFAULT before
            // the sync starts, with no side or text passed.
            this.viewModel.policyRepository.policyFlow.update(null, PolicyState.DEFAULT);
            AppViewModel.startSessionSync(this.viewModel, (SyncSide)null, (String)null, 3);
            return UnitValue.INSTANCE;
         case 3:
            // Cases 3 and 4 differ only in the side passed, LOCAL here and CLOUD below.
            AppViewModel.startSessionSync(this.viewModel, SyncSide.LOCAL, (String)null, 2);
            return UnitValue.INSTANCE;
         case 4:
            AppViewModel.startSessionSync(this.viewModel, SyncSide.CLOUD, (String)null, 2);
            return UnitValue.INSTANCE;
         case 5:
            this.viewModel.policyRepository.policyFlow.update(null, PolicyState.DEFAULT);
            AppViewModel.startSessionSync(this.viewModel, (SyncSide)null, (String)null, 3);
            return UnitValue.INSTANCE;
         case 6: {
            int stability = MainActivity.STABILITY;
            // Cases 6 and 9 both clear ownerState to null.
            this.viewModel.ownerState.set(null);
            return UnitValue.INSTANCE;
         }
         case 7: {
            int stability = MainActivity.STABILITY;
            this.viewModel.clearPendingFrames();
            return UnitValue.INSTANCE;
         }
         case 8: {
            int stability = MainActivity.STABILITY;
            StateCell boothUuid = this.viewModel.boothUuidState;
            // The booth id is emptied to "" rather than null, then graceVisible is set to true.
            boothUuid.update(null, "");
            this.viewModel.graceVisible.update(null, Boolean.TRUE);
            return UnitValue.INSTANCE;
         }
         case 9: {
            int stability = MainActivity.STABILITY;
            this.viewModel.ownerState.set(null);
            return UnitValue.INSTANCE;
         }
         case 10:
            // Case 10 and the default, reached by any other id including negatives, undo case 8's
            // flag: graceVisible goes false before the booth id is emptied.
            this.viewModel.graceVisible.update(null, Boolean.FALSE);
            this.viewModel.boothUuidState.update(null, "");
            return UnitValue.INSTANCE;
         default:
            this.viewModel.graceVisible.update(null, Boolean.FALSE);
            this.viewModel.boothUuidState.update(null, "");
            return UnitValue.INSTANCE;
      }
   }
}
