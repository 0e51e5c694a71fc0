/*
 * Resumption state for ReadinessDependencies.resolve. invokeSuspend stores the incoming result,
 * sets the sign bit of state to mark a resume, and calls resolve again with itself.
 */
package unnamed;

public final class SuspendContinuation11 extends InterceptedContinuation {
    public final ReadinessDependencies owner;
    public int state;
    public Object result;
    public String key;

    public SuspendContinuation11(ReadinessDependencies readinessDependencies, InterceptedContinuation completion) {
        super(completion);
        this.owner = readinessDependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
