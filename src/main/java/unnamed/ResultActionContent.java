/*
 * Composable lambda that draws the indicator for the result screen's action slot. It shows one
 * warning icon, upload icon, progress spinner or QR icon, chosen from the upload state and the QR
 * and uploading flags. Each branch opens its own replace group with a distinct key, so switching
 * branches swaps the group contents.
 */
package unnamed;

import com.ourbooth.app.R;

public final class ResultActionContent implements BinaryLambda {
   public final boolean isQr;
   public final boolean isUploading;
   public final float iconSize;
   public final ResultUiState uploadState;

   public ResultActionContent(ResultUiState uploadState, float iconSize, boolean isQr, boolean isUploading) {
      this.uploadState = uploadState;
      this.iconSize = iconSize;
      this.isQr = isQr;
      this.isUploading = isUploading;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposerImpl composer = (UiComposerImpl)composerArg;
      int changed = (Integer)changedArg;
      // Bit 0 of changed and the (changed & 3) != 2 test decide whether to compose. Otherwise the
      // group is skipped and its previous output kept.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
         return UnitValue.INSTANCE;
      } else {
         // The order of checks is the priority. A missing required upload wins even when not in QR
         // mode. Device rejection and ongoing upload matter only when isQr is set.
         if (this.uploadState.hasMissingRequiredUpload) {
            composer.startReplaceGroup(-1766089735);
            IconComposables.icon(AlertIcons.warning(), LogUtil.stringResource(composer, R.string.result_upload_missing_required), BorderColors.size(ModifierCompanion.INSTANCE, this.iconSize), 0L, composer, 0, 8);
            composer.endGroup(false);
         } else if (this.isQr && this.uploadState.isDeviceRejected) {
            composer.startReplaceGroup(-1766081998);
            IconComposables.icon(AlertIcons.warning(), LogUtil.stringResource(composer, R.string.result_qr_needs_sign_in), BorderColors.size(ModifierCompanion.INSTANCE, this.iconSize), 0L, composer, 0, 8);
            composer.endGroup(false);
         } else if (this.isQr && this.isUploading) {
            composer.startReplaceGroup(-1766074824);
            IconComposables.icon(PhotoIcons.cloudUploadIcon(), LogUtil.stringResource(composer, R.string.result_qr_still_uploading), BorderColors.size(ModifierCompanion.INSTANCE, this.iconSize), 0L, composer, 0, 8);
            composer.endGroup(false);
         } else if (this.isQr) {
            // QR mode with nothing rejected or uploading shows a spinner 4 smaller than the icon,
            // so an iconSize of 24 gives 20, in the theme's primary color.
            composer.startReplaceGroup(-1766067886);
            CoroutineBuilders.progressIndicator(BorderColors.size(ModifierCompanion.INSTANCE, this.iconSize - 4.0F), ((SettingsHolder)composer.consume(LocalContentColor.local)).colors.primary, null, composer, 0, 4);
            composer.endGroup(false);
         } else {
            // Reached only when isQr is false and no required upload is missing; it shows the QR
            // code icon.
            composer.startReplaceGroup(-1766057456);
            IconComposables.icon(QrIcons.qrCode(), LogUtil.stringResource(composer, R.string.result_action_qr_code), BorderColors.size(ModifierCompanion.INSTANCE, this.iconSize), 0L, composer, 0, 8);
            composer.endGroup(false);
         }

         return UnitValue.INSTANCE;
      }
   }
}
