/*
 * Resumes a suspended emit on owner: invokeSuspend keeps the resumed value in result, sets the
 * sign bit of label, then calls owner.emit again with this object as its continuation.
 */
package unnamed;

public final class EmitContinuation23 extends InterceptedContinuation {

   public Object result;
   public int label;
   public final ValueMapper owner;

   public EmitContinuation23(ValueMapper owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
