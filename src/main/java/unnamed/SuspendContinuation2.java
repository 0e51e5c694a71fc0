/*
 * Continuation for PhotocardViewModel.printSession: on resume it stores the result, sets the sign
 * bit of label2 and calls printSession again with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends InterceptedContinuation
{
    public Object result2;
    public int label2;
    public final PhotocardViewModel owner2;
    public String str0;
    public int intVal1;
    public int intVal0;

    public SuspendContinuation2(PhotocardViewModel PhotocardViewModel, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        owner2 = PhotocardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result2 = obj;
        label2 |= Integer.MIN_VALUE;

        return owner2.printSession(null, this);
    }
}
