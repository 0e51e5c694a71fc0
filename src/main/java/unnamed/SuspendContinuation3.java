package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
   public final PrintGrantManager owner;
   public Object result;
   public int state;
   public String key;
   public int retryCount;

   public SuspendContinuation3(PrintGrantManager owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state, then re-enters overridePrint with placeholder arguments; the
      // progress lives in these fields.
      this.state |= Integer.MIN_VALUE;
      return this.owner.overridePrint(null, null, 0, null, null, null, null, this);
   }
}
