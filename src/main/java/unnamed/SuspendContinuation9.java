/*
 * Resumption frame for SendMessageUseCase.execute: invokeSuspend stores the incoming result, sets
 * label's top bit and calls execute again with this frame.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationFrame {
    public String text;
    public Object result;
    public int label;
    public final SendMessageUseCase useCase;

    public SuspendContinuation9(SendMessageUseCase useCase, ContinuationFrame completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return useCase.execute(null, this);
    }
}
