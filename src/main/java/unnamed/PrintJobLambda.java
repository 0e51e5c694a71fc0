/*
 * Captures every argument of one print dialog call so that the composition can run it again.
 * invoke receives a composer, derives the two change-flag words and calls
 * PrintDialogContent.showPrintDialog with the stored values in the same order. The values are
 * fixed at construction, so a rerun uses exactly the settings of the earlier call.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

public final class PrintJobLambda implements BinaryLambda {
    public final NullaryLambda onDismiss;
    public final UnaryLambda onResult;
    public final String printerName;
    public final PrintOutputIntent outputIntent;
    public final boolean insetEnabled;
    public final String paperSize;
    public final String mediaName;
    public final float scale;
    public final int copies;
    public final int pageCount;
    public final String profileName;
    public final PrinterCapabilities capabilities;
    public final String jobTitle;
    public final PrintInsetPolicy.Applied insetPolicy;
    /**
     * changed and changed1 hold the caller's change bits for the dialog's parameters, and defaults
     * is passed on unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PrintJobLambda(
            NullaryLambda onDismiss,
            UnaryLambda onResult,
            String printerName,
            PrintOutputIntent outputIntent,
            boolean insetEnabled,
            String paperSize,
            String mediaName,
            float scale,
            int copies,
            int pageCount,
            String profileName,
            PrinterCapabilities capabilities,
            String jobTitle,
            PrintInsetPolicy.Applied insetPolicy,
            int changed,
            int changed1,
            int defaults) {
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.printerName = printerName;
        this.outputIntent = outputIntent;
        this.insetEnabled = insetEnabled;
        this.paperSize = paperSize;
        this.mediaName = mediaName;
        this.scale = scale;
        this.copies = copies;
        this.pageCount = pageCount;
        this.profileName = profileName;
        this.capabilities = capabilities;
        this.jobTitle = jobTitle;
        this.insetPolicy = insetPolicy;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object composerLayout) {
        UiComposer c = (UiComposer) composer;
        // The low bit (value 1) is set on the first flag word before BitFlags.update, while the
        // second word goes through update as is.
        int changedFlags = BitFlags.update(this.changed | 1);
        int insets = BitFlags.update(this.changed1);
        PrintDialogContent.showPrintDialog(
                this.onDismiss, this.onResult, this.printerName, this.outputIntent, this.insetEnabled,
                this.paperSize, this.mediaName, this.scale, this.copies, this.pageCount,
                this.profileName, this.capabilities, this.jobTitle, this.insetPolicy,
                c, changedFlags, insets, this.defaults);
        // Returns the shared unit value, since the interface needs an Object result.
        return UnitValue.INSTANCE;
    }
}
