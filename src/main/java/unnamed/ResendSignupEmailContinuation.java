/*
 * Resume state for AuthRepository.resendSignupEmail. On resume it stores the delivered value and
 * calls that function again, with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResendSignupEmailContinuation extends ContinuationImpl {
    public Object result;
    public final AuthRepository this$0;
    public int label;

    public ResendSignupEmailContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspend function is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry; the resumed call works from this continuation.
        return this.this$0.resendSignupEmail(null, this);
    }
}
