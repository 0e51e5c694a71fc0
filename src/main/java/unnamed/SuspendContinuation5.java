package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {

   public Object result;
   public ErrorHolder owner;
   public int label;

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Stores the resumed value, sets label's sign bit, and re-enters collectFirstOrNull with
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return FlowUtils.collectFirstOrNull(null, null, this);
   }

   public SuspendContinuation5(Continuation completion) {
      super(completion);
   }
}
