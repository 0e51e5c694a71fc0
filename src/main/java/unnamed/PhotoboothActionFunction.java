/*
 * Single function-reference class whose invoke picks an action by switchId. Cases 0 to 2 act on a
 * SessionAssetsViewModel, cases 3 to 8 pass an int to a CameraUvcStrategy setter, and every other
 * id acts on a WeddingViewModel. Each branch casts the receiver and p0 to the types it expects, so
 * a mismatched pairing fails with ClassCastException, and each returns UnitValue.INSTANCE. The
 * wedding branches read uiState, check guards, then either launch a job or rewrite state in
 * compareAndSet retry loops.
 */
package unnamed;

import android.net.Uri;

import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;

import java.util.Collection;
import java.util.List;

public final class PhotoboothActionFunction extends FunctionReferenceBase implements Function1 {
  public final int switchId;

  /**
   * switchId is fixed at construction and picks the branch on every invoke; any id above 15 or
   * below 0 reaches the default branch.
   */
  public PhotoboothActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
    super(arity, flags, owner, receiver, name, signature);
    this.switchId = switchId;
  }

  @Override
  public final Object invoke(Object p0) {
    int flags = this.switchId;
    UnitValue unit = UnitValue.INSTANCE;
    switch (flags) {
      case 0 -> {
        String key = (String) p0;
        SessionAssetsViewModel viewModel = (SessionAssetsViewModel) this.receiver;
        // Launches a SessionAssetsJob for the key in the view model's own scope; case 2 launches
        // the same job.
        CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SessionAssetsJob(viewModel, key, null, 0), 3);
        return unit;
      }
      case 1 -> {
        String p = (String) p0;
        ((SessionAssetsViewModel) this.receiver).queueUpload(p);
        return unit;
      }
      case 2 -> {
        String key = (String) p0;
        SessionAssetsViewModel viewModel = (SessionAssetsViewModel) this.receiver;
        CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SessionAssetsJob(viewModel, key, null, 0), 3);
        return unit;
      }
      case 3 -> {
        ((CameraUvcStrategy) this.receiver).setWhiteBalance(((Number) p0).intValue());
        return unit;
      }
      case 4 -> {
        ((CameraUvcStrategy) this.receiver).setBrightness(((Number) p0).intValue());
        return unit;
      }
      case 5 -> {
        ((CameraUvcStrategy) this.receiver).setContrast(((Number) p0).intValue());
        return unit;
      }
      case 6 -> {
        ((CameraUvcStrategy) this.receiver).setSharpness(((Number) p0).intValue());
        return unit;
      }
      case 7 -> {
        ((CameraUvcStrategy) this.receiver).setSaturation(((Number) p0).intValue());
        return unit;
      }
      case 8 -> {
        ((CameraUvcStrategy) this.receiver).setGain(((Number) p0).intValue());
        return unit;
      }
      case 9 -> {
        ((WeddingViewModel) this.receiver).updateSettings((Function1) p0);
        return unit;
      }
      case 10 -> {
        String target = (String) p0;
        WeddingViewModel viewModel = (WeddingViewModel) this.receiver;
        WeddingState value = (WeddingState) viewModel.uiState.getValue();
        WeddingSession session = value.activeSession();
        // Only these destinations are accepted while a session is idle
        if (session != null && !value.isBusy() && !value.saving && !value.isFinished()
            && ListFactory.listOf(new String[]{"capture", "album", "wall"}).contains(target)) {
          // The task receives the session and the state read once above, not any state that
          // changes after the check.
          viewModel.launchJob(new WeddingCaptureTask(viewModel, session, value, target, null, 0));
        }
        return unit;
      }
      case 11 -> {
        Uri uri = (Uri) p0;
        WeddingViewModel viewModel = (WeddingViewModel) this.receiver;
        // The URI is processed only while the state is editable; otherwise the call does nothing.
        if (((WeddingState) viewModel.uiState.getValue()).isEditable()) {
          viewModel.launchJob(new ViewModelTask(viewModel, uri, null, 7));
        }
        return unit;
      }
      case 12 -> {
        String frameId = (String) p0;
        WeddingViewModel viewModel = (WeddingViewModel) this.receiver;
        MutableStateHolder state = viewModel.uiState;
        if (((WeddingState) state.getValue()).isEditable()) {
          Object current;
          WeddingState currentState;
          List selected;
          // Toggles the frame, allowing at most three selected frames
          do {
            // Each attempt re-reads the state, so a concurrent update forces a recompute instead
            // of a lost write. With selected [a,b,c], choosing b removes it and keeps the current
            // error; choosing d leaves the list unchanged and sets the limit message.
            current = state.getValue();
            currentState = (WeddingState) current;
            selected = currentState.selectedFrameIds;
          } while (!state.compareAndSet(current,
              WeddingState.copy(currentState, false, null, null, null,
                  selected.contains(frameId) ? CollectionOps.minus((Iterable) selected, frameId)
                      : selected.size() < 3 ? CollectionOps.plus((Collection) selected, frameId) : selected,
                  null, null, null,
                  !selected.contains(frameId) && selected.size() == 3 ? "Pilih maksimal tiga frame." : currentState.errorMessage, null, false,
                  null, null, null, null, null, 0, null, 1048031)));
        }
        return unit;
      }
      case 13 -> {
        WeddingType type = (WeddingType) p0;
        WeddingViewModel viewModel = (WeddingViewModel) this.receiver;
        MutableStateHolder state = viewModel.uiState;
        WeddingState value = (WeddingState) state.getValue();
        // Submission runs only while configuring and not saving; a validation error is written
        // into the state with a retry loop instead of launching the submit task.
        if (value.isConfiguring() && !value.saving) {
          String error = value.form.validationError();
          if (error != null) {
            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                WeddingState.copy((WeddingState) current, false, null, null, null, null, null, null, error, null, null, false,
                    null, null, null, null, null, 0, null, 1048319))) {}
          } else {
            viewModel.launchJob(new WeddingSubmitTask(viewModel, type, value, null));
          }
        }
        return unit;
      }
      case 14 -> {
        WeddingFrame frame = (WeddingFrame) p0;
        WeddingViewModel viewModel = (WeddingViewModel) this.receiver;
        WeddingState value = (WeddingState) viewModel.uiState.getValue();
        // Only a wedding-only frame that is not already selected starts the task, which gets the
        // state snapshot and the frame.
        if (value.isConfiguring() && !value.saving && frame.getWeddingOnly() && !value.selectedFrameIds.contains(frame.getId())) {
          viewModel.launchJob(new ViewModelTask(viewModel, value, frame, null, 8));
        }
        return unit;
      }
      case 15 -> {
        ((WeddingViewModel) this.receiver).updateSettings((Function1) p0);
        return unit;
      }
      default -> {
        ((WeddingViewModel) this.receiver).requestRetry(((Number) p0).intValue());
        return unit;
      }
    }
  }
}
