/*
 * Saves the suspended locals of FilterCardUi.animateFloatValue and re-enters that function when
 * resumed.
 */
package unnamed;

public final class LayoutContinuation extends InterceptedContinuation {
   public float offset;
   public FloatAnimatable flow;
   public Deferred2 scope;
   public Object result;
   public int state;

   public LayoutContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the re-entered function tell a resumption from a fresh call.
      this.state |= Integer.MIN_VALUE;
      return FilterCardUi.animateFloatValue(null, 0.0F, null, null, null, this);
   }
}
