/*
 * Composable lambda that draws the print preview card. When the composer agrees to run it, it
 * builds a padded, width-limited modifier and reads the surface color from the settings holder. It
 * passes both, with a rounded shape, to CardComponent.card, whose content is a
 * PrintPreviewCardBody built from every captured field. When the composer declines, it skips to
 * the end of the group.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

/**
 * The card that hosts the print preview body with a bounded width and
 * height, padding and rounded corners.
 */
public final class PrintPreviewContent implements BinaryLambda {
    /**
     * Captured values are stored as given and passed unchanged, in this order, to
     * PrintPreviewCardBody; invoke reads none of them for itself.
     */
    public final ZeroArgFunction $onDismiss;
    public final OneArgFunction $onConfirm;
    public final String $title;
    public final PrintOutputIntent $intent;
    public final boolean $isDraft;
    public final String $printerName;
    public final String $paperSize;
    public final float $scale;
    public final int $copies;
    public final int $pageCount;
    public final String $statusText;
    public final PrinterCapabilities $capabilities;
    public final String $jobId;
    public final PrintInsetPolicy.Applied $insetPolicy;

    public PrintPreviewContent(
            ZeroArgFunction onDismiss,
            OneArgFunction onConfirm,
            String title,
            PrintOutputIntent intent,
            boolean isDraft,
            String printerName,
            String paperSize,
            float scale,
            int copies,
            int pageCount,
            String statusText,
            PrinterCapabilities capabilities,
            String jobId,
            PrintInsetPolicy.Applied insetPolicy
    ) {
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$title = title;
        this.$intent = intent;
        this.$isDraft = isDraft;
        this.$printerName = printerName;
        this.$paperSize = paperSize;
        this.$scale = scale;
        this.$copies = copies;
        this.$pageCount = pageCount;
        this.$statusText = statusText;
        this.$capabilities = capabilities;
        this.$jobId = jobId;
        this.$insetPolicy = insetPolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer uiComposer = (UiComposer) obj;
        int iIntValue = (Integer) obj2;
        // The low two bits of the flags decide whether work may be skipped: flags 2 gives 2 & 3 =
        // 2, so changed is false, while flags 0 or 3 make it true.
        boolean changed = (iIntValue & 3) != 2;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(iIntValue & 1, changed)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The modifier chain is built inside out: sizeRange with 300 and 480, then fillWidth
            // at 0.92, then 16 of padding, each wrapping the previous result.
            MergeableVisitor modifierH = PaddingHelpers.padding(BorderColors.fillWidth(BorderColors.sizeRange(modifierCompanion, 300.0f, 480.0f), 0.92f), 16.0f);
            // The card color is the surface color of the SettingsHolder currently provided under
            // LocalSettingsHolder.KEY, so it follows that holder rather than a fixed value.
            long j = ((SettingsHolder) composer.consume(LocalSettingsHolder.KEY)).colors.surface;
            CardComponent.card(modifierH, ShapeFactory.rounded(24.0f),
                    AudioPacketUtils.rememberTextMetrics(j, 0L, composer, 0, 14),
                    AudioPacketUtils.createDefaultPaint(6.0f, 62), null,
                    LambdaCache.composableLambda(-1247460581, new PrintPreviewCardBody(this.$onDismiss, this.$onConfirm, this.$title,
                            this.$intent, this.$isDraft, this.$printerName, this.$paperSize, this.$scale, this.$copies,
                            this.$pageCount, this.$statusText, this.$capabilities, this.$jobId, this.$insetPolicy), composer),
                    composer, 196614, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
