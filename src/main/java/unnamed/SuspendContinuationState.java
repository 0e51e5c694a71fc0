/*
 * Continuation record for SignInController.registerDevice. On resume it saves the result, sets bit
 * 31 of stateFlags and calls registerDevice again with false and nulls, passing itself as the last
 * argument.
 */
package unnamed;

public final class SuspendContinuationState extends ra2 {

    public Object result;
    public int stateFlags;

    public final SignInController owner;
    public SignOutCoroutine source;
    public boolean isInitialized;
    public yo4 callback;
    public String key;
    public long timestamp;

    public SuspendContinuationState(SignInController signInController, ra2 resumeCallback) {
        super(resumeCallback);
        this.owner = signInController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return this.owner.registerDevice(false, null, null, null, this);
    }
}
