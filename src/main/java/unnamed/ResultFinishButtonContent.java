/*
 * Draws the content of the finish button: an icon sized by the large and compact flags, optionally
 * followed by a 6-unit placeholder and the finish label text.
 */
package unnamed;

import com.ourbooth.app.R;

public final class ResultFinishButtonContent implements ThreeArgFunction {
   public final boolean large;
   public final boolean compact;
   public final boolean showLabel;

   public ResultFinishButtonContent(boolean large, boolean compact, boolean showLabel) {
      this.large = large;
      this.compact = compact;
      this.showLabel = showLabel;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      ComposerImpl $composer = (ComposerImpl) composer;
      int $changed = (Integer) changed;
      if ($composer.W($changed & 1, ($changed & 17) != 16)) {
         // The icon size is 25 when large, else 18 when compact, else 20; large takes precedence
         // if both flags are set.
         IconKt.a(IconResources.a(), null, BorderColors.n(ModifierCompanion.a, this.large ? 25.0F : (this.compact ? 18.0F : 20.0F)), 0L, $composer, 48, 8);
         if (this.showLabel) {
            $composer.f0(1560317114);
            ContentLayoutUtils.renderPlaceholder($composer, BorderColors.r(ModifierCompanion.a, 6.0F));
            // The label comes from the result_finish_button string resource and takes its text
            // style from the SettingsHolder read through the composer.
            TextComposables.b(LogUtil.getStringRes($composer, R.string.result_finish_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder)$composer.k(ki6.a)).b.B, $composer, 0, 0, 131070);
            $composer.r(false);
         } else {
            $composer.f0(1560549676);
            $composer.r(false);
         }
      } else {
         $composer.Z();
      }

      return UnitValue.INSTANCE;
   }
}
