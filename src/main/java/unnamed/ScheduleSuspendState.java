/*
 * Resumption frame for ScrollConnectionNode.handlePostFling: invokeSuspend records the resumed
 * result and calls handlePostFling again with itself, passing zero for both long arguments.
 */
package unnamed;

public final class ScheduleSuspendState extends SuspendFrame {
    public long savedFirstArg;
    public long savedSecondArg;
    public Object result;
    public int label;
    public final ScrollConnectionNode owner;

    public ScheduleSuspendState(ScrollConnectionNode owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePostFling(0L, 0L, this);
    }
}
