/*
 * Continuation for a flow emit: it stores the resumed result and calls the collector's emit again
 * with null and itself, so the emit call can carry on from where it suspended.
 */
package unnamed;

public final class EmitContinuation18 extends InterceptedContinuation {
   public Object result;
   public int state;
   public final FlowCollector2 flow;

   public EmitContinuation18(FlowCollector2 flow, Continuation2 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering emit.
      this.state |= -2147483648;
      return this.flow.emit(null, this);
   }
}
