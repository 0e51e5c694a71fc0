package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation23 extends ContinuationImpl {

   public Object result;
   public int label;
   public final ValueMapper owner;

   public EmitContinuation23(ValueMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so emit continues from its saved
      // label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
