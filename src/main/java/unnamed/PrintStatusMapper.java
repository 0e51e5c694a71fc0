/*
 * Maps a unified print state to a pair of status string and optional detail for reporting. Idle,
 * Preparing and Printing return null.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public abstract class PrintStatusMapper {
    public static IntPair2 toPrintResult(UnifiedPrintState unifiedPrintState) {
        // Success and Submitted both report PRINTED with no detail.
        if (!(unifiedPrintState instanceof UnifiedPrintState.Success) && !(unifiedPrintState instanceof UnifiedPrintState.Submitted)) {
            if (unifiedPrintState instanceof UnifiedPrintState.Sent) {
                // Sent maps to STATUS_UNKNOWN with a null detail, unlike UnknownResult, which
                // carries its own message.
                return new IntPair2("STATUS_UNKNOWN", null);
            }
            if (unifiedPrintState instanceof UnifiedPrintState.UnknownResult) {
                return new IntPair2("STATUS_UNKNOWN", ((UnifiedPrintState.UnknownResult) unifiedPrintState).getMessage());
            }
            if (unifiedPrintState instanceof UnifiedPrintState.Error) {
                return new IntPair2("FAILED", ((UnifiedPrintState.Error) unifiedPrintState).getMessage());
            }
            // A missing printer configuration reports FAILED with the detail no_printer.
            if (unifiedPrintState.equals(UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
                return new IntPair2("FAILED", "no_printer");
            }
            if (unifiedPrintState instanceof UnifiedPrintState.SystemPrintRequired) {
                return new IntPair2("STATUS_UNKNOWN", "system_print");
            }
            // Busy reports CANCELLED with printer_busy. Idle, Preparing and Printing return null.
            // Any other state reaches the fail helper.
            if (!(unifiedPrintState instanceof UnifiedPrintState.Busy)) {
                if (!unifiedPrintState.equals(UnifiedPrintState.Idle.INSTANCE) && !(unifiedPrintState instanceof UnifiedPrintState.Preparing) && !(unifiedPrintState instanceof UnifiedPrintState.Printing)) {
                    ExtractorFactory.fail();
                    return null;
                }
                return null;
            }
            return new IntPair2("CANCELLED", "printer_busy");
        }
        return new IntPair2("PRINTED", null);
    }
}
