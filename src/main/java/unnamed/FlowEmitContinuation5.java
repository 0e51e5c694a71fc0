/*
 * Suspension state for the collector's emit call: on resume it stores the result, sets the sign
 * bit of label and calls emit again with this object as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation5 extends Continuation2 {
	public Object result;
	public int label;
	public final PrinterSettingsMapper collector;

	public FlowEmitContinuation5(PrinterSettingsMapper collector, CoroutineContinuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
