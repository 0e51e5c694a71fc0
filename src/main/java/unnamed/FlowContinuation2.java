/*
 * Continuation for a suspending call on stateOwner: on resume it stores the result and calls
 * stateOwner.update again, passing itself.
 */
package unnamed;

public final class FlowContinuation2 extends InterceptedContinuation {
   public Object result;
   public int suspendFlags;
   public final SuspendStateOwner stateOwner;
   public Deferred2 owner;

   public FlowContinuation2(SuspendStateOwner stateOwner, InterceptedContinuation completion) {
      super(completion);
      this.stateOwner = stateOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the top bit, leaving the lower flag bits as they were.
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.stateOwner.update(null, 0.0F, this);
   }
}
