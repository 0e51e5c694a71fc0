/*
 * Continuation for AuthRepository.refreshSessionIfNeeded. invokeSuspend stores the resumed result,
 * sets the top bit of suspendState, and calls refreshSessionIfNeeded again with this object to
 * resume it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContinuationImpl {
    public final AuthRepository owner;

    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.refreshSessionIfNeeded(this);
    }

    public ResumableContinuation3(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
