/*
 * Bridges Choreographer frame callbacks to a suspended continuation: on each frame, block runs
 * with the frame time and the continuation resumes with its result.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final SuspendLambdaBase2 continuation;
    public final Function1 block;

    public FrameCallbackResumer(SuspendLambdaBase2 continuation, FrameCallbackHolder scope, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long j) {
        Object resultOf;
        Function1 function1 = this.block;
        try {
            resultOf = function1.invoke(j);
        } catch (Throwable th) {
            resultOf = new Failure2(th);
        }
        this.continuation.resumeWith(resultOf);
    }
}
