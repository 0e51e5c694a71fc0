/*
 * A stepper callback that sends an adjacent value to the stored callback. Id 0 passes the current
 * counter minus one, and any other id passes it plus one, so a current of 5 yields 4 or 6. No
 * bounds are applied, and the callback decides what to do with the value.
 */
package unnamed;

public final class StepperLambda implements NullaryLambda {
   public final int classId;
   public final UnaryLambda callback;
   public final StepperState stepperState;

   public StepperLambda(int classId, UnaryLambda callback, StepperState stepperState) {
      this.classId = classId;
      this.callback = callback;
      this.stepperState = stepperState;
   }

   @Override
   public final Object invoke() {
      int id = classId;
      UnitValue unit = UnitValue.INSTANCE;
      StepperState state = stepperState;
      UnaryLambda action = callback;
      switch (id) {
         case 0:
            action.invoke(state.counter.current - 1);
            break;
         default:
            action.invoke(state.counter.current + 1);
            break;
      }

      return unit;
   }
}
