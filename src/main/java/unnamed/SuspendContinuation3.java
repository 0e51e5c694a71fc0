/*
 * Continuation frame for PrintGrantManager.overridePrint: resuming stores the result, sets the
 * sign bit of state and re-enters overridePrint with this frame. Key and retryCount are not
 * touched here.
 */
package unnamed;

public final class SuspendContinuation3 extends InterceptedContinuation {
   public final PrintGrantManager owner;
   public Object result;
   public int state;
   public String key;
   public int retryCount;

   public SuspendContinuation3(PrintGrantManager owner, InterceptedContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit sets the frame apart on re-entry while keeping the lower state bits intact.
      this.state |= Integer.MIN_VALUE;
      return this.owner.overridePrint(null, null, 0, null, null, null, null, this);
   }
}
