/*
 * Carries the suspended state of DiagnosticsViewModel.checkInternet: the label, a NetworkType kept
 * across the pause, and the resume result. On resume it stores the result, sets the top bit of
 * label and calls checkInternet again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public NetworkType state;
    public Object result;
    public int label;
    public final DiagnosticsViewModel owner;

    public SuspendingContinuation2(DiagnosticsViewModel diagnosticsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = diagnosticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkInternet(this);
    }
}
