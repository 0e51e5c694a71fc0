/*
 * Wraps a two-argument block as a coroutine with a single step. The first resume runs the block
 * with the stored receiver and this object as its continuation. A second resume hands back the
 * value it was given. Any later resume fails.
 */
package unnamed;

public final class BlockCoroutine extends Continuation2 {
    public int label;
    public final Function2 block;
    public final Object receiver;

    public BlockCoroutine(Continuation continuation, CoroutineContext coroutineContext, Function2 function2, Object obj) {
        super(continuation, coroutineContext);
        this.block = function2;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            Preconditions2.fail("This coroutine had already completed");
            return null;
        }
        // The label moves to 1 before the block runs, so when a suspended block later resumes this
        // object, the call lands in the label-1 branch.
        this.label = 1;
        ResultKt.throwOnFailure(obj);
        Function2 function2 = this.block;
        FunctionIntrinsics.checkArity(2, function2);
        return function2.invoke(this.receiver, this);
    }
}
