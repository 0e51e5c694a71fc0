/*
 * Wraps a block as a one-shot resumable coroutine whose state moves from 0 to 1 to 2. The first
 * resume runs the block with this object as its continuation. The second resume returns the value
 * it is given, and any later resume ends in illegalState.
 */
package unnamed;

import io.ktor.utils.io.ByteWriteChannelOperationsKt$NO_CALLBACK$1;

public final class ByteWriteCoroutine extends InterceptedContinuation {
    public final Function1 block;
    public int state;

    public ByteWriteCoroutine(ByteWriteChannelOperationsKt$NO_CALLBACK$1 callback, CoroutineContext coroutineContext, Function1 function1) {
        super(callback, coroutineContext);
        this.block = function1;
    }

    @Override // unnamed.ResumeCallback
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        if (i == 0) {
            this.state = 1;
            // Each of the first two resumes rethrows a failed incoming result before acting on it.
            ResultKt.throwOnFailure(obj);
            return this.block.invoke(this);
        }
        if (i == 1) {
            this.state = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        ErrorUtils.illegalState("This coroutine had already completed");
        return null;
    }
}
