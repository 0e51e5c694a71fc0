package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ResultFinishButtonContent implements Function3 {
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
      Composer $composer = (Composer) composer;
      int $changed = (Integer) changed;
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         IconKt.a(IconResources.a(), null, BorderColors.n(ModifierCompanion.a, this.large ? 25.0F : (this.compact ? 18.0F : 20.0F)), 0L, $composer, 48, 8);
         if (this.showLabel) {
            $composer.startReplaceGroup(1560317114);
            ContentLayoutUtils.renderPlaceholder($composer, BorderColors.r(ModifierCompanion.a, 6.0F));
            TextComposables.b(LogUtil.getStringRes($composer, R.string.result_finish_button), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder)$composer.consume(ki6.a)).b.B, $composer, 0, 0, 131070);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1560549676);
            $composer.endReplaceGroup();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
