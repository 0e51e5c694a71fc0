package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * classId 0 passes the counter minus one to the callback, and any other id passes plus one. No
 * bounds are applied here.
 */
public final class StepperLambda implements Function0 {
   public final int classId;
   public final Function1 callback;
   public final StepperState stepperState;

   public StepperLambda(int classId, Function1 callback, StepperState stepperState) {
      this.classId = classId;
      this.callback = callback;
      this.stepperState = stepperState;
   }

   @Override
   public final Object invoke() {
      int id = classId;
      UnitValue unit = UnitValue.INSTANCE;
      StepperState state = stepperState;
      Function1 action = callback;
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
