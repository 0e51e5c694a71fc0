/*
 * Runs a stored two-argument block as a resumable step. The first resume calls the block with the
 * argument and this object as continuation. The second resume returns the value it was given.
 */
package unnamed;

public final class BlockInvocation extends m19 {
    public int state;
    public final op4 block;
    public final Object argument;

    public BlockInvocation(op4 block, Object argument, qa2 continuation) {
        super(continuation);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int current = this.state;
        // Sets state to 1 before invoking, so a later resume skips the call and goes to the final
        // branch.
        if (current == 0) {
            this.state = 1;
            zdc.f(obj);
            op4 block = this.block;
            i7b.e(2, block);
            return block.invoke(this.argument, this);
        }
        // A resume that finds state 2 ends here with null.
        if (current != 1) {
            i80.p("This coroutine had already completed");
            return null;
        }
        this.state = 2;
        zdc.f(obj);
        return obj;
    }
}
