package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Composable row for one exposure setting. The entry label, colours, callbacks and shape are
 * captured once at construction.
 */
public final class ComposeGroupInvoker implements Function3 {
   public final ExposureSettings config;
   public final boolean enabled;
   public final boolean selected;
   public final ErrorListener shape;
   public final ActionCallback colors;
   public final Function2 interactionSource;
   public final Function2 onClick;
   public final Function2 onLongClick;
   public final ButtonColors content;
   public final Shape modifier;

   public ComposeGroupInvoker(ExposureSettings config, boolean enabled, boolean selected, ErrorListener shape, ActionCallback colors, Function2 interactionSource, Function2 onClick, Function2 onLongClick, ButtonColors content, Shape modifier) {
      this.config = config;
      this.enabled = enabled;
      this.selected = selected;
      this.shape = shape;
      this.colors = colors;
      this.interactionSource = interactionSource;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.content = content;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object item, Object composerArg, Object changedArg) {
      Function2 onDismiss = (Function2)item;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When bits 1 and 2 say nothing about the argument yet, the composer is asked: 4 means
      // changed, 2 means unchanged.
      if ((changed & 6) == 0) {
         changed |= ((Composer)composer).changed(onDismiss) ? 4 : 2;
      }

      // Masking with 0x13 keeps bits 0, 1 and 4. Skipping is only possible when they equal 18,
      // meaning the argument is unchanged and bit 0 is clear.
      boolean mustCompose = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      Composer composerImpl = (Composer)composer;
      if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
         PhotoBoothHelpers helpers = PhotoBoothHelpers.EIGHTH;
         String label = this.config.entry.label;
         ComposableBlock supportingContent = LambdaCache.rememberLambda(1409265477, new ContentLambda5(this.enabled, this.colors, this.content, this.modifier, 0), composerImpl);
         // The argument's change bits move three places to the slot render expects, e.g. 4 becomes
         // 32.
         helpers.render(label, onDismiss, this.enabled, this.selected, this.shape, this.colors, false, this.interactionSource, this.onClick, null, null, null, this.onLongClick, this.content, null, supportingContent, composerImpl, changed << 3 & 0x70);
      } else {
         // Skipping keeps the previously emitted content unchanged.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
