/*
 * Holds one of many small composable content blocks, chosen by the index given at construction,
 * that render a caption, symbol, placeholder or icon-plus-caption inside a box or column scope.
 * invoke casts its three arguments to the scope, the composer and the change bits, and null-checks
 * the scope. Every case except case 0 then asks the composer whether the body must run or can be
 * skipped. Captions come from string resources through LogUtil.getStringRes or from literals, and
 * some cases read styles or colors from the SettingsHolder under LocalContentColor.key. Every
 * branch returns the shared UnitValue instance.
 */
package unnamed;

import com.ourbooth.app.R;

public final class SwitchableContentLambda implements ThreeArgFunction {
   /**
    * Final, so the branch taken by invoke never changes for an instance. Values 0 to 28 select
    * explicit cases; any other value falls to the default.
    */
   public final int index;

   public SwitchableContentLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Fetched once before the switch because several branches size or pad content from the
      // modifier companion, and every branch returns unit.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.index) {
      // Case 0 is the only branch with no skip check: it renders the diagnostics-preview text, in
      // the settings body style and primary color, on every invocation.
      case 0: {
         ColumnReceiver column = (ColumnReceiver) scopeArg;
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         // changedArg is only cast and null-checked in this case, so its bits never suppress
         // rendering here. Calling getClass on the column throws NullPointerException when the
         // scope is null.
         column.getClass();
         String text = LogUtil.getStringRes(composer, R.string.support_diagnostics_preview);
         // Kept in a local because the SettingsHolder is consumed twice, once for the body style
         // and once for the primary color.
         CacheEntry settingsKey = LocalContentColor.key;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         TextStyle2 bodyStyle = ((SettingsHolder) composerImpl.consume(settingsKey)).textStyles.body;
         TextComposables.Text(text, null, ((SettingsHolder) composerImpl.consume(settingsKey)).colors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         return unit;
      }
      // Case 1 renders the clear-filters label; case 5 renders the same label.
      case 1: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Fails fast with NullPointerException on a null scope; the box is otherwise unused in
         // this branch.
         box.getClass();
         // shouldRender is false only when bit 4 of changed is set and bit 0 is clear. For
         // example, changed=16 gives 16&17=16 and false; changed=17 or 0 gives true. Bit 0 is also
         // passed separately to shouldExecute.
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // When shouldExecute returns false, nothing is emitted and skipToGroupEnd keeps the
         // composer in step with the earlier composition. Cases 1 to 28 and the default repeat
         // this pattern.
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            // Only the text is supplied: no color, size or style is passed, unlike the cases that
            // read SettingsHolder.
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.support_clear_filters), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 2 runs in a column scope rather than a box, and renders a placeholder padded by 16.0F
      // instead of text.
      case 2: {
         ColumnScope column = (ColumnScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         column.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 16.0F));
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 3 emits the problem icon with a null content description, then the report-problem
      // caption.
      case 3: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            IconKt.Icon(ReportIcons.problem(), null, null, 0L, composerImpl, 48, 12);
            // The caption is the value spacedStringRes returns when given 8.0F, the resource id,
            // the composer twice and the modifier.
            TextComposables.Text(AvmParameters.spacedStringRes(8.0F, R.string.support_report_problem, composerImpl, composerImpl, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 4 renders the retry label with default text settings.
      case 4: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.support_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 5 repeats case 1's clear-filters label.
      case 5: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.support_clear_filters), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 6 renders the prepare-email label.
      case 6: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.support_prepare_email), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 7 renders the support cancel label, which comes from a resource, unlike the literal
      // "Cancel" of case 21.
      case 7: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.support_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 8 renders the update-later label.
      case 8: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.update_card_later), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 9 differs from its neighbours by passing ColorPalette.HIGH in the fifth Text argument
      // for the open-update label, with different trailing integers.
      case 9: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.update_card_open), null, 0L, 0L, ColorPalette.HIGH, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 10 colors the dismiss label with the SettingsHolder's primary color. Because that
      // value is read inside the executed branch, the skip path performs no consume.
      case 10: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.upgrade_dismiss), null, ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).colors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 11 renders the upload-queue cancel label.
      case 11: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.upload_queue_action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Cases 12 and 14 render the same expressive back label.
      case 12: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.expressive_back), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 13 renders the cancel-all label for uploads.
      case 13: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.expressive_upload_cancel_all), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.expressive_back), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 15 renders the USB audio dialog's OK label.
      case 15: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text(LogUtil.getStringRes(composerImpl, R.string.usb_audio_dialog_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Cases 16 and the default form a pair of literal "+1°" and "-1°" captions at
      // TextUnitUtils.fromInt(11). They are not looked up from resources.
      case 16: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("+1\u00b0", null, 0L, TextUnitUtils.fromInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262126);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 17 draws the add-QR icon sized 20.0F, then the add-QR caption in the settings label
      // style. Case 22 is a smaller variant with a 16.0F icon, text size 11 and no style.
      case 17: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            IconKt.Icon(QrIcons.add(), null, BorderColors.size(modifier, 20.0F), 0L, composerImpl, 432, 8);
            TextComposables.Text(AvmParameters.spacedStringRes(4.0F, R.string.frame_design_add_qr, composerImpl, composerImpl, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).textStyles.label, composerImpl, 0, 0, 131070);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Cases 18 and 19 are the "-" and "+" glyphs at size 18 with ColorPalette.LOW. Cases 23 and
      // 24 repeat them at size 14.
      case 18: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("-", null, 0L, TextUnitUtils.fromInt(18), ColorPalette.LOW, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 19: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("+", null, 0L, TextUnitUtils.fromInt(18), ColorPalette.LOW, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Cases 20 and 21 render the literal English words "Apply" and "Cancel", not resource
      // strings.
      case 20: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("Apply", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 21: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // The icon and caption mirror case 17, but here the size comes from
      // TextUnitUtils.fromInt(11) instead of a style.
      case 22: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            IconKt.Icon(QrIcons.add(), null, BorderColors.size(modifier, 16.0F), 0L, composerImpl, 432, 8);
            TextComposables.Text(AvmParameters.spacedStringRes(4.0F, R.string.frame_design_add_qr, composerImpl, composerImpl, modifier), null, 0L, TextUnitUtils.fromInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 23 uses the Unicode minus sign U+2212 rather than the ASCII hyphen used in case 18.
      case 23: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("\u2212", null, 0L, TextUnitUtils.fromInt(14), ColorPalette.LOW, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 24: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("+", null, 0L, TextUnitUtils.fromInt(14), ColorPalette.LOW, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 25 is the removal counterpart of case 22: a remove-QR icon sized 14.0F and the
      // remove-QR caption at size 11.
      case 25: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            IconKt.Icon(QrRemoveIcons.remove(), null, BorderColors.size(modifier, 14.0F), 0L, composerImpl, 432, 8);
            TextComposables.Text(AvmParameters.spacedStringRes(4.0F, R.string.frame_design_remove_qr, composerImpl, composerImpl, modifier), null, 0L, TextUnitUtils.fromInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262126);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Cases 26 and 27 render the uppercase literals "CANCEL" and "SAVE".
      case 26: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("CANCEL", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 27: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("SAVE", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Case 28 pairs a resize icon sized 16.0F with the apply-size caption. spacedStringRes gets
      // 6.0F here, and the text uses size 12 with ColorPalette.LOW.
      case 28: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            IconKt.Icon(IconResources.resize(), null, BorderColors.size(modifier, 16.0F), 0L, composerImpl, 432, 8);
            TextComposables.Text(AvmParameters.spacedStringRes(6.0F, R.string.frame_design_apply_size, composerImpl, composerImpl, modifier), null, 0L, TextUnitUtils.fromInt(12), ColorPalette.LOW, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Reached for index 29 and for any index outside 0 to 28, so an unexpected index renders
      // "-1°" instead of failing.
      default: {
         BoxScope box = (BoxScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         box.getClass();
         boolean shouldRender = (changed & 17) != 16;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            TextComposables.Text("-1\u00b0", null, 0L, TextUnitUtils.fromInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262126);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
