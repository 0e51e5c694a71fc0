/*
 * Runs one of several view-model actions, chosen by the actionId fixed at construction. Each
 * branch casts the receiver held by FunctionReferenceBase to the view model it expects, so the id
 * and receiver type must be paired or invoke throws ClassCastException. A branch either launches a
 * coroutine job in the receiver's view-model scope, calls a receiver method directly, or writes
 * the receiver's StateStore through a compareAndSet loop. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.io.File;

public final class ActionDispatcher extends FunctionReferenceBase implements NullaryLambda {

    /**
     * Picks the branch in invoke; 0 to 7 have their own cases and any other value falls to the
     * default save branch.
     */
    public final int actionId;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        // The superclass takes flags before owner and receiver, an order that differs from this
        // constructor's parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        UnitValue unit = UnitValue.INSTANCE;
        switch (actionId) {
            case 0:
                {
                    SessionViewModel receiver = (SessionViewModel) this.receiver;
                    // refresh runs synchronously, so SessionJob is launched only after it has
                    // returned.
                    receiver.refresh();
                    Coroutines.launch(ViewModelScopes.of(receiver), null, null, new SessionJob(receiver, null, 2), 3);
                    return unit;
                }
            case 1:
                {
                    SessionAssetsViewModel receiver = (SessionAssetsViewModel) this.receiver;
                    // Ids 1 and 4 launch the same AssetsJob, and ids 2 and 3 the same DesignJob,
                    // each in the receiver's view-model scope.
                    Coroutines.launch(ViewModelScopes.of(receiver), null, null, new AssetsJob(receiver, null, 11), 3);
                    return unit;
                }
            case 2:
                {
                    SessionAssetsViewModel receiver = (SessionAssetsViewModel) this.receiver;
                    Coroutines.launch(ViewModelScopes.of(receiver), null, null, new DesignJob(receiver, null, 11), 3);
                    return unit;
                }
            case 3:
                {
                    SessionAssetsViewModel receiver = (SessionAssetsViewModel) this.receiver;
                    Coroutines.launch(ViewModelScopes.of(receiver), null, null, new DesignJob(receiver, null, 11), 3);
                    return unit;
                }
            case 4:
                {
                    SessionAssetsViewModel receiver = (SessionAssetsViewModel) this.receiver;
                    Coroutines.launch(ViewModelScopes.of(receiver), null, null, new AssetsJob(receiver, null, 11), 3);
                    return unit;
                }
            case 5:
                ((WeddingViewModel) this.receiver).clearSelection();
                return unit;
            case 6:
                {
                    WeddingViewModel receiver = (WeddingViewModel) this.receiver;
                    // One snapshot is read, and the request job gets this same snapshot along with
                    // its session id.
                    StepperState value = (StepperState) receiver._state.getValue();
                    String sessionId = value.sessionId;
                    // A request starts only with a session id, an incomplete and idle state, and
                    // either no retries yet or a recorded last error; for example, retryCount 2
                    // with lastError null does nothing.
                    if (sessionId != null && !value.isComplete() && !value.busy && (value.retryCount <= 0 || value.lastError != null)) {
                        receiver.launchRequest(new SessionRequestJob(receiver, sessionId, value, null, 7));
                    }
                    return unit;
                }
            case 7:
                {
                    WeddingViewModel receiver = (WeddingViewModel) this.receiver;
                    // Only the first selected photo is used, and only if it still exists on disk;
                    // otherwise the state is left as it is.
                    File file = (File) CollectionUtils.firstOrNull(receiver.selectedPhotos);
                    if (file != null && file.exists()) {
                        StateStore state = receiver._state;
                        Object value;
                        // Retry until the state update is applied without a concurrent change.
                        while (!state.compareAndSet(value = state.getValue(),
                                StepperState.copy$default((StepperState) value, false, null, null, null, null, null, null, null, null, null, false,
                                null, null, null, file, null, 0, null, 1015807))) {}
                    }
                    return unit;
                }
            default:
                {
                    WeddingViewModel receiver = (WeddingViewModel) this.receiver;
                    StateStore state = receiver._state;
                    StepperState value = (StepperState) state.getValue();
                    // Nothing happens unless the state is ready to submit and not busy. A
                    // validator error wins over the frame check, and SaveJob is launched with the
                    // snapshot read here only when both pass.
                    if (value.isReadyToSubmit() && !value.busy) {
                        String validationError = value.validator.validationError();
                        if (validationError != null) {
                            Object current;
                            // Each attempt re-reads the current value, so the error lands on the
                            // newest state rather than on the snapshot checked above.
                            while (!state.compareAndSet(current = state.getValue(),
                                    StepperState.copy$default((StepperState) current, false, null, null, null, null, null, null, validationError, null, null, false,
                                    null, null, null, null, null, 0, null, 1048319))) {}
                        } else if (value.frameGroup != null && value.selectedFrames.isEmpty()) {
                            // A frame group with no selected frames blocks saving and stores a
                            // fixed message asking for at least one frame.
                            Object current;
                            while (!state.compareAndSet(current = state.getValue(),
                                    StepperState.copy$default((StepperState) current, false, null, null, null, null, null, null,
                                    "Pilih minimal satu frame sebelum menyimpan.", null, null, false, null, null, null,
                                    null, null, 0, null, 1048319))) {}
                        } else {
                            receiver.launchRequest(new SaveJob(value, receiver, null, 3));
                        }
                    }
                    return unit;
                }
        }
    }
}
