/*
 * Holds the resume state (result, label, owner) of a suspended collectFirstOrNull call and
 * re-enters that call on resume.
 */
package unnamed;

public final class SuspendContinuation5 extends InterceptedContinuation {

   public Object result;
   public ErrorHolder owner;
   public int label;

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Setting the top bit marks the label as a resumption.
      this.label |= Integer.MIN_VALUE;
      return FlowUtils.collectFirstOrNull(null, null, this);
   }

   public SuspendContinuation5(Continuation2 completion) {
      super(completion);
   }
}
