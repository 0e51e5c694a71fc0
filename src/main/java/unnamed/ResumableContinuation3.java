package unnamed;

public final class ResumableContinuation3 extends ra2 {
    public final AuthRepository owner;

    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of suspendState before re-entering
        // refreshSessionIfNeeded with this continuation.
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.refreshSessionIfNeeded(this);
    }

    public ResumableContinuation3(AuthRepository owner, ra2 completion) {
        super(completion);
        this.owner = owner;
    }
}
