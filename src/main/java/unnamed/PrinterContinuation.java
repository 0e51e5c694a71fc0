/*
 * Holds the suspended state of ResultViewModel.fetchResultValue. On resume, invokeSuspend stores
 * the result, sets the top bit of continuationFlags and calls fetchResultValue again with this
 * object, passing nulls, zero and false for the other arguments.
 */
package unnamed;

public final class PrinterContinuation extends InterceptedContinuation {
    public ContinuationLocal spilledLocal;
    public int continuationFlags;
    public Object resultSlot;
    public final ResultViewModel viewModel;

    public PrinterContinuation(ResultViewModel resultViewModel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultSlot = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.viewModel.fetchResultValue(null, null, null, null, null, 0, false, null, false, null, this);
    }
}
