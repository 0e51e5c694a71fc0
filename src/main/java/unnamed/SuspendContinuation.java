/*
 * The continuation used by PhotocardViewModel.composeSheet. invokeSuspend saves the resumed value,
 * sets the sign bit of resultState, and calls composeSheet again with null arguments and this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends InterceptedContinuation {
   public Object result;
   public int resultState;
   public final PhotocardViewModel owner;
   public String firstArg;
   public String secondArg;
   public String thirdArg;
   public String fourthArg;
   public PrintFileResult fifthArg;

   public SuspendContinuation(PhotocardViewModel owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.composeSheet(null, null, null, this);
   }
}
