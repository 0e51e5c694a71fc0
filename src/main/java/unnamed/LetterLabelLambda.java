/*
 * Renders a single "A" caption in the color held by value, using the title text style from the
 * SettingsHolder under LocalContentColor.key and the FontWeight ColorPalette.LOW. Both branches
 * draw the same thing.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class LetterLabelLambda implements Function2 {
   public final int kind;
   /**
    * Passed to Text in the color position, so each instance fixes the caption's color.
    */
   public final long value;

   public LetterLabelLambda(long value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         // shouldRender is false only when the two low bits of changed equal 2. For example,
         // changed=2 gives false, while changed=3 or 0 gives true. shouldExecute combines this
         // flag with bit 0 to decide whether the body runs.
         boolean shouldRender = (changed & 3) != 2;
         Composer composerImpl = (Composer) composer;
         if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
            TextStyle titleStyle = ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).textStyles.title;
            FontWeight palette = ColorPalette.LOW;
            TextComposables.Text("A", null, this.value, 0L, palette, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002);
         } else {
            // The skip path still calls skipToGroupEnd, which keeps the composer aligned with the
            // group emitted earlier.
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Reached for every kind other than 0, and identical to case 0.
      default: {
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         Composer composerImpl = (Composer) composer;
         if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
            TextStyle titleStyle = ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).textStyles.title;
            FontWeight palette = ColorPalette.LOW;
            TextComposables.Text("A", null, this.value, 0L, palette, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
