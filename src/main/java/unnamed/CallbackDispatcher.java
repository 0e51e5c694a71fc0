/*
 * Composable callback that renders one event-settings section from a stored EventConfig and its
 * update function. The eventTimerSettings selector picks the section: 0 renders the timer section,
 * 1 the basic info section, and any other value the session settings section.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CallbackDispatcher implements Function2 {

   public final int eventTimerSettings;

   public final EventConfig eventBasicInfo;

   public final Function1 eventSessionConstraintsUpdate;

   public CallbackDispatcher(
           EventConfig eventDurationConstraintsUpdate,
           Function1 eventSessionConstraintsUpdate,
           int defaults,
           int eventTimerSettings) {

      this.eventTimerSettings = eventTimerSettings;
      this.eventBasicInfo = eventDurationConstraintsUpdate;
      this.eventSessionConstraintsUpdate = eventSessionConstraintsUpdate;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The changed argument is only unboxed; every section receives the fixed flags a9c.f(9)
      // instead.
      Composer composer = (Composer) composerArg;
      ((Integer) changed).intValue();
      switch (this.eventTimerSettings) {
         case 0:
            EventSettingsContentKt.timerSection(this.eventBasicInfo, this.eventSessionConstraintsUpdate, composer, a9c.f(9));
            return Unit.INSTANCE;
         case 1:
            EventSettingsContentKt.basicInfoSection(this.eventBasicInfo, this.eventSessionConstraintsUpdate, composer, a9c.f(9));
            return Unit.INSTANCE;
         default:
            EventSettingsContentKt.sessionSettingsSection(this.eventBasicInfo, this.eventSessionConstraintsUpdate, composer, a9c.f(9));
            return Unit.INSTANCE;
      }
   }
}
