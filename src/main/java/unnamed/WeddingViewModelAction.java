/*
 * Runs one of four wedding view-model actions chosen by kind. Kinds 0 and 2 clear the busy flag
 * and dismiss the prompt, 1 clears it and starts a request, and any other kind resets a live draft
 * and moves the UI to the LOOK step. State changes go through compareAndSet loops on the view
 * model's state flow.
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingSettings;

public final class WeddingViewModelAction implements Function0 {

    public final int kind;
    public final WeddingViewModel viewModel;
    public final MutableState uiState;

    public WeddingViewModelAction(WeddingViewModel viewModel, MutableState uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState uiState = this.uiState;
        WeddingViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                OutsideEventHandler.setBusy(uiState, false);
                viewModel.dismissPrompt();
                return unit;
            case 1:
                {
                    OutsideEventHandler.setBusy(uiState, false);
                    MutableStateFlow stateFlow = viewModel.state;
                    // Skipped while preferences are being saved, so no request is launched during
                    // a save.
                    if (!((StepperState) stateFlow.getValue()).preferencesSaving) {
                        Object value;
                        // compareAndSet retries with a fresh value until no other update has
                        // intervened between the read and the write, so concurrent changes to the
                        // state are not lost.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                StepperState.copyWith((StepperState) value, false, null, null, null, null, null, null, null, null, null, false,
                                null, null, null, null, null, 0, null, 524287))) {}
                        // The state is updated before the request is launched.
                        viewModel.launchRequest(new MultiStateSuspendLambda(viewModel, null, 14));
                    }
                    return unit;
                }
            case 2:
                OutsideEventHandler.setBusy(uiState, false);
                viewModel.dismissPrompt();
                return unit;
            default:
                {
                    MutableStateFlow stateFlow = viewModel.state;
                    if (!((StepperState) stateFlow.getValue()).preferencesSaving) {
                        WorkspaceDraft draft = ((StepperState) stateFlow.getValue()).draft;
                        // A missing draft compares as null, so only a draft whose status is "live"
                        // is reset.
                        if (HorizontalArcShape.areEqual(draft != null ? draft.status : null, "live")) {
                            // The pending token and cached request id are cleared and release() is
                            // called before the state reset.
                            viewModel.pendingToken = null;
                            viewModel.requestIdCache.value = null;
                            viewModel.release();
                            Object expected;
                            StepperState current;
                            WeddingSettings settings;
                            EmptyListHolder empty;
                            do {
                                Object value;
                                expected = value = stateFlow.getValue();
                                current = (StepperState) value;
                                // A new blank settings object is built on each retry, with empty
                                // lists and a fresh gallery.
                                settings = new WeddingSettings("", null, null, null, null, null, "", null, null, null,
                                        null, false, false, 0, null, null, false, null, false, false, 0, 0, 4194238,
                                        null);
                                empty = EmptyListHolder.INSTANCE;
                            } while (!stateFlow.compareAndSet(expected,
                                    StepperState.copyWith(current, false, null, null, settings, empty, null, empty, null, null,
                                    new PhotoGallery(empty, 1, 0), false, null, null, null, null, null, 0, null, 526855)));
                        }
                    }
                    // Runs even when a save is in progress or the draft is not live, so the UI
                    // always moves to LOOK.
                    uiState.setValue(WeddingStep.LOOK);
                    return unit;
                }
        }
    }
}
