/*
 * Resumption state for a suspended emit: invokeSuspend saves the result, sets label's sign bit,
 * and calls collector.emit again with null and this continuation.
 */
package unnamed;

/** A continuation for suspending emit. */
public final class EmitContinuation9 extends InterceptedContinuation {
  public Object result;
  public int label;
  public final FlowCollector collector;

  public EmitContinuation9(FlowCollector collector, Continuation2 continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
