/*
 * Acts as the continuation for owner.execute. invokeSuspend stores the resumed result, sets the
 * sign bit of flags and calls execute again with this same continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends InterceptedContinuation {
    public Object result;
    public final ColorStyle owner;
    public int flags;
    public InteractionMode flowCollector;
    public SuspendLambdaBase sharedState;

    public SuspendContinuation13(ColorStyle colorStyle, InterceptedContinuation precedenceKey) {
        super(precedenceKey);
        this.owner = colorStyle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
