/*
 * Resumption frame for PrefValueEmitter.emit. On resume it saves the value in result, sets the top
 * bit of label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation21
	extends ContinuationImpl {

	public Object result;
	public int label;
	public final PrefValueEmitter flow;

	public EmitContinuation21(PrefValueEmitter flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		result = o;
		label |= 0x80000000;
		return flow.emit(null, this);
	}
}
