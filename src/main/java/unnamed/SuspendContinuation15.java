/*
 * Resumption frame for ContinuationRunner.runSuspend. Resuming saves the value, sets label's top
 * bit and calls runSuspend with null and itself.
 */
package unnamed;

public final class SuspendContinuation15 extends InterceptedContinuation {

	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object o) {
		result = o;
		label |= 0x80000000;
		return ContinuationRunner.runSuspend(null, this);
	}

	public SuspendContinuation15(Continuation2 continuation) {
		super(continuation);
	}
}
