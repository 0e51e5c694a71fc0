/*
 * Invoked as a composable content lambda, it receives an onDismiss lambda, the composer and a
 * change bitmask. It then either renders one item through PhotoBoothHelpers.EIGHTH or skips the
 * group. The ten captured fields pass straight through to the render call. Only the supporting
 * content is built here, as a remembered ContentLambda5 over enabled, colors, content and
 * modifier. The change mask gets the onDismiss bits first and is then shifted into the position
 * the render call expects.
 */
package unnamed;

public final class ComposeGroupInvoker implements ThreeArgFunction {
   public final ExposureSettings config;
   public final boolean enabled;
   public final boolean selected;
   public final ErrorListener shape;
   public final ActionCallback colors;
   public final BinaryLambda interactionSource;
   public final BinaryLambda onClick;
   public final BinaryLambda onLongClick;
   public final ButtonColors content;
   public final CardShape modifier;

   public ComposeGroupInvoker(ExposureSettings config, boolean enabled, boolean selected, ErrorListener shape, ActionCallback colors, BinaryLambda interactionSource, BinaryLambda onClick, BinaryLambda onLongClick, ButtonColors content, CardShape modifier) {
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
      BinaryLambda onDismiss = (BinaryLambda)item;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // When bits 1 and 2 are both clear, the caller has not said whether onDismiss changed, so
      // the composer is asked and the result is recorded as 4 (changed) or 2 (same).
      if ((changed & 6) == 0) {
         changed |= ((UiComposerImpl)composer).changed(onDismiss) ? 4 : 2;
      }

      // A mask with only 2 and 16 set among 0x13 gives 18, so work may be skipped; for example
      // 0x14 gives 0x10, which is not 18, and forces composition.
      boolean mustCompose = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      if (composerImpl.shouldExecute(forceFlag, mustCompose)) {
         PhotoBoothHelpers helpers = PhotoBoothHelpers.EIGHTH;
         String label = this.config.entry.label;
         ComposableBlock supportingContent = LambdaCache.rememberLambda(1409265477, new ContentLambda5(this.enabled, this.colors, this.content, this.modifier, 0), composerImpl);
         // Shifting by 3 and keeping 0x70 moves the onDismiss bits into the slot for the second
         // render parameter; for example 2 becomes 16.
         helpers.render(label, onDismiss, this.enabled, this.selected, this.shape, this.colors, false, this.interactionSource, this.onClick, null, null, null, this.onLongClick, this.content, null, supportingContent, composerImpl, changed << 3 & 0x70);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
