/*
 * Resumption object for AuthRepository.signIn. invokeSuspend saves the result, sets the sign bit
 * of label, and calls signIn with null arguments and itself, so signIn resumes from its saved
 * label. The other public fields are not touched here.
 */
package unnamed;

public final class SuspendContinuation8 extends InterceptedContinuation {
    public int label;
    public String firstText;
    public String secondText;
    public AuthResponse response;
    public Exception error;
    public long timestamp;
    public Object result;
    public final AuthRepository repository;

    public SuspendContinuation8(AuthRepository authRepository, InterceptedContinuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signIn(null, null, this);
    }
}
