/*
 * Bundles eight two-argument suspend lambdas into one class and chooses between them with
 * switchIndex. Each lambda calls either cancel or complete on the shared scheduler. invoke uses
 * create to build a fresh instance bound to the given continuation, then runs its body once with
 * the unit value. create carries over the scheduler and the index. None of the bodies suspend, so
 * every call finishes synchronously and returns the unit value.
 */
package unnamed;

public final class SuspendedSwitchCoroutine extends SuspendLambdaBase implements BinaryLambda {
   // Selects which of the bundled lambda bodies runs.
   public final int switchIndex;
   /**
    * Shared with every copy that create makes.
    */
   public final DensityDelegate2 scheduler;

   public SuspendedSwitchCoroutine(DensityDelegate2 scheduler, Continuation2 continuation, int switchIndex) {
      // Arity 2 and the continuation are handed to SuspendLambdaBase.
      super(2, continuation);
      this.switchIndex = switchIndex;
      this.scheduler = scheduler;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      switch (switchIndex) {
         case 0 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 0);
         }
         case 1 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 1);
         }
         case 2 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 2);
         }
         case 3 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 3);
         }
         case 4 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 4);
         }
         case 5 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 5);
         }
         case 6 -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 6);
         }
         // Indexes outside 0 to 6, such as -1 or 9, become 7 in the copy, which then takes the
         // default branch in every method.
         default -> {
            return new SuspendedSwitchCoroutine(scheduler, continuation, 7);
         }
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      UnitValue unitValue = UnitValue.INSTANCE;
      switch (this.switchIndex) {
         case 0 -> {
            // The first argument is cast to tc2, but create does not use it; only the continuation
            // is carried into the new instance.
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            // The body never suspends, so its return value is dropped and the unit value is
            // returned directly.
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         case 1 -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         case 2 -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         case 3 -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         case 4 -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         case 5 -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         case 6 -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
         default -> {
            SuspendedSwitchCoroutine lambdaBase = (SuspendedSwitchCoroutine)this.create((tc2)obj, (Continuation2)obj1);
            lambdaBase.invokeSuspend(unitValue);
            return unitValue;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UnitValue unitValue = UnitValue.INSTANCE;
      switch (this.switchIndex) {
         case 0 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            // The incoming result goes through zdc.f before the scheduler is touched.
            zdc.f(result);
            // Indexes 0, 3 and 6 cancel.
            this.scheduler.cancel();
            return unitValue;
         }
         case 1 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            // Indexes 1, 2, 4 and 5, and the default branch, complete instead.
            this.scheduler.complete();
            return unitValue;
         }
         case 2 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            this.scheduler.complete();
            return unitValue;
         }
         case 3 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            this.scheduler.cancel();
            return unitValue;
         }
         case 4 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            this.scheduler.complete();
            return unitValue;
         }
         case 5 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            this.scheduler.complete();
            return unitValue;
         }
         case 6 -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            this.scheduler.cancel();
            return unitValue;
         }
         default -> {
            uc2 coroutineSuspended = uc2.COROUTINE_SUSPENDED;
            zdc.f(result);
            this.scheduler.complete();
            return unitValue;
         }
      }
   }
}
