/*
 * Builds an array indexed by TextHandle ordinal, once at class load, for switches over TextHandle.
 */
package unnamed;

// Maps TextHandle constants to switch case numbers.
public abstract class SelectionMarkerSwitchMap {
   public static final int[] $SwitchMap$unnamed$TextHandle;

   static {
      int[] map = new int[TextHandle.values().length];
      try {
         // Case numbers start at 1, so 0 marks an unmapped constant. A constant missing at runtime
         // is skipped instead of failing class initialization.
         map[TextHandle.SelectionStart.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[TextHandle.SelectionEnd.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[TextHandle.Cursor.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TextHandle = map;
   }
}
