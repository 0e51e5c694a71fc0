/*
 * Continuation object for AuthRepository.signInWithDeviceGuard that keeps the function's suspended
 * locals in fields between resumptions. On resume, invokeSuspend saves the result and sets the
 * sign bit of label. It then calls the function again with null for the first two arguments and
 * this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;
    public long timestamp;
    public String token;
    public String value;
    public AuthState state;
    public Exception exception;

    public SuspendStateMachine(AuthRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signInWithDeviceGuard(null, null, this);
    }
}
