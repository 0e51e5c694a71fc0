/*
 * Continuation for PhotocardViewModel.runResumeJob: on resume it stores the result, sets the sign
 * bit of label and re-enters runResumeJob with null arguments and itself.
 */
package unnamed;

public final class ResumeJobContinuation extends InterceptedContinuation {
    public final PhotocardViewModel owner;
    public Object result;
    public int label;

    public ResumeJobContinuation(PhotocardViewModel photocardViewModel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = photocardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runResumeJob(null, null, this);
    }
}
