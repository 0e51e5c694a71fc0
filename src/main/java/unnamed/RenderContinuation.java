/*
 * Saved state for CameraEngine.runCapture between suspensions: the L$, I$ and J$ fields hold
 * reference, int and long locals, and label tracks the resume point. invokeSuspend stores the
 * result and re-enters runCapture with this object.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation state for {@link CameraEngine#runCapture}.
 */
public final class RenderContinuation extends InterceptedContinuation {
    public AtomicBoolean L$0;
    public File L$1;
    public int label;
    public Object L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public long J$0;
    public CaptureTarget L$3;
    public ZeroArgFunction L$4;
    public ZeroArgFunction L$5;
    public CaptureRequestSpec L$6;
    public CaptureCallback L$7;
    public CameraControllerRef L$8;
    public long J$1;
    public long J$2;
    public Object result;
    public final CameraEngine this$0;

    public RenderContinuation(CameraEngine engine, InterceptedContinuation completion) {
        super(completion);
        this.this$0 = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption before runCapture is re-entered
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCapture(null, null, null, this);
    }
}
