/*
 * Resumes ProcessingScope.process: invokeSuspend stores the result it was given, flags the label
 * and calls owner.process with this object, so that call can continue where it stopped.
 */
package unnamed;

public final class SuspendSubscriber extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final ProcessingScope owner;

    public SuspendSubscriber(ProcessingScope owner, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
