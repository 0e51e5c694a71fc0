/*
 * Builds a table from OutputImageFormat ordinals to switch case numbers, with WEBP mapped to 1 and
 * JPEG to 2.
 */
package unnamed;

public abstract class ImageFormatSwitchMap {
   // Maps OutputImageFormat constants to switch case indices.
   public static final int[] $SwitchMap$unnamed$OutputImageFormat;

   static {
      int[] map = new int[OutputImageFormat.values().length];
      // If a constant is missing at run time, the error is swallowed and its slot keeps 0, like
      // every unlisted format.
      try {
         map[OutputImageFormat.WEBP.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[OutputImageFormat.JPEG.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$OutputImageFormat = map;
   }
}
