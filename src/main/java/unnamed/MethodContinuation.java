/*
 * Resumes PasPhotoViewModel.startCountdownAndCapture. invokeSuspend stores the resumed value in
 * result, ORs the sign bit into resultFlags, and re-enters that method with null and this object.
 */
package unnamed;

public final class MethodContinuation extends ra2 {
    public String savedString;
    public int savedFirstInt;
    public int savedSecondInt;
    public Object result;
    public int resultFlags;
    public final PasPhotoViewModel viewModel;

    public MethodContinuation(PasPhotoViewModel viewModel, ra2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.viewModel.startCountdownAndCapture(null, this);
    }
}
