/*
 * Resumption frame for PrintSettingsMapper.emit. Resuming stores the value in result, sets label's
 * top bit and re-enters emit with this frame.
 */
package unnamed;

public final class FlowCollectorContinuation
		extends InterceptedContinuation {

	public Object result;
	public int label;
	public final PrintSettingsMapper flow;

	public FlowCollectorContinuation(PrintSettingsMapper flow, Continuation2 continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		result = p1;
		label |= 0x80000000;
		return flow.emit(null, this);
	}
}
