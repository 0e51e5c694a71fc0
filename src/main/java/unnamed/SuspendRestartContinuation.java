/*
 * Continuation for AuthViewModel.refreshSubscription's suspend state machine: it holds captured
 * state, the latest result and a step label, and each resume hands itself back to that method.
 */
package unnamed;

public final class SuspendRestartContinuation extends InterceptedContinuation {
    public CapturedState captured;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public SuspendRestartContinuation(AuthViewModel authViewModel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshSubscription(this);
    }
}
