package unnamed;

/**
 * Flow collector bound to an lva. Variant 0 handles a TextFieldValue2 by calling w(false) and
 * x(qxa.None), and any other variant handles a nullable RenderCallback. emit returns iab.a without
 * suspending.
 */
public final class SuspendEmitter implements o84 {
    public final int variant;
    public final lva textFieldState;

    public SuspendEmitter(lva textFieldState, int variant) {
        this.variant = variant;
        this.textFieldState = textFieldState;
    }

    @Override // unnamed.o84
    public final Object emit(Object value, qa2 continuation) {
        int i = this.variant;
        lva textFieldState = this.textFieldState;
        iab unit = iab.a;
        switch (i) {
            case 0:
                TextFieldValue2 textFieldValue = (TextFieldValue2) value;
                textFieldState.w(false);
                textFieldState.x(qxa.None);
                return unit;
            default:
                // A non-null callback calls a() on the state's d, while null cancels the job held
                // by d.a, if there is one.
                RenderCallback renderCallback = (RenderCallback) value;
                if (renderCallback != null) {
                    textFieldState.d.a();
                    uc2 suspended = uc2.COROUTINE_SUSPENDED;
                } else {
                    AttachableModifierNode pinnedDelegate = textFieldState.d.a;
                    vn5 job;
                    if (pinnedDelegate != null && (job = pinnedDelegate.C0) != null) {
                        job.cancel(null);
                        // Clearing C0 after cancel leaves the delegate with no job, so a later
                        // null emit does nothing.
                        pinnedDelegate.C0 = null;
                    }
                }
                break;
        }
        return unit;
    }
}
