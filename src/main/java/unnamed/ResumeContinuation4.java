/*
 * Holds the suspended state of the owner's awaitAlignment call, keeping the resumed value in
 * result.
 */
package unnamed;

public final class ResumeContinuation4 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final AlignmentNode owner;

    public ResumeContinuation4(AlignmentNode alignmentNode, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = alignmentNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells awaitAlignment that this is a resumption, so it continues from the
        // stored label state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAlignment(this);
    }
}
