/*
 * Maps each LifecycleState ordinal to a case number from 1 to 5 for switching on that enum; any
 * ordinal not listed keeps 0.
 */
package unnamed;

public abstract class LifecycleStateMapping {
   public static final int[] $SwitchMap$unnamed$LifecycleState;

   static {
      int[] mapping = new int[LifecycleState.values().length];
      // Each NoSuchFieldError guard leaves a missing constant's slot at 0 rather than failing
      // class initialization.
      try {
         mapping[LifecycleState.CREATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleState.STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleState.RESUMED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleState.DESTROYED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleState.INITIALIZED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleState = mapping;
   }
}
