package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation
		extends ContinuationImpl {

	public Object result;
	public int label;
	public final PrintSettingsMapper flow;

	public FlowCollectorContinuation(PrintSettingsMapper flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		result = p1;
		// The top bit of label is set before emit is called again with this same object and a null
		// value.
		label |= 0x80000000;
		return flow.emit(null, this);
	}
}
