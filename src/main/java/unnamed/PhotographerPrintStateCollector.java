/*
 * Receives print states one at a time through emit and answers each with a visible reaction. The
 * checks run in a fixed order. A system-print state starts PrintActivity with an Intent carrying
 * the image path, copies, paper size and exact-size flag. Result, error, busy and no-printer
 * states each show a toast, and the quiet states fall through to the common Unit return.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Turns each print state into user feedback: it opens PrintActivity for system printing, or it
 * shows a toast.
 */
public final class PhotographerPrintStateCollector implements Emitter2 {
    public final Context context;

    public PhotographerPrintStateCollector(Context context) {
        this.context = context;
    }

    /**
     * Idle, Preparing, Printing and Submitted show nothing. Any other unlisted state type reaches
     * ExtractorFactory.fail and returns null, so new states must be added here.
     */
    @Override
    public final Object emit(Object o, Continuation $completion) {
        // Only UnifiedPrintState values may be emitted; any other object throws ClassCastException
        // at this cast.
        UnifiedPrintState state = (UnifiedPrintState) o;
        if (state instanceof UnifiedPrintState.SystemPrintRequired) {
            Context context = this.context;
            Intent intent = new Intent(context, PrintActivity.class);
            UnifiedPrintState.SystemPrintRequired systemPrintRequired = (UnifiedPrintState.SystemPrintRequired) state;
            // These extra keys are the ones the started activity must read; renaming one here
            // breaks the hand-off.
            intent.putExtra("IMAGE_PATH", systemPrintRequired.getImagePath());
            intent.putExtra("COPIES", systemPrintRequired.getCopies());
            String paperSize = systemPrintRequired.getPaperSize();
            // PAPER_SIZE is put only when it is known, so the receiver finds the extra absent
            // rather than null.
            if (paperSize != null) {
                intent.putExtra("PAPER_SIZE", paperSize);
            }
            // Unlike PAPER_SIZE, EXACT_SIZE is put on every system-print intent.
            intent.putExtra("EXACT_SIZE", systemPrintRequired.getExactSize());
            context.startActivity(intent);
        } else if (state instanceof UnifiedPrintState.Success) {
            // Duration 0 is Toast.LENGTH_SHORT and 1 is LENGTH_LONG; only success messages use the
            // short one.
            Toast.makeText(this.context, ((UnifiedPrintState.Success) state).getMessage(), 0).show();
        } else if (state instanceof UnifiedPrintState.Error) {
            // Only errors get a prefix; Success and Busy show their message unchanged.
            Toast.makeText(this.context, "Print error: " + ((UnifiedPrintState.Error) state).getMessage(), 1).show();
        } else if (state instanceof UnifiedPrintState.Sent) {
            // Sent adds a fixed Indonesian note after its message, telling the operator to check
            // the printer's output before printing again.
            Toast.makeText(this.context, ((UnifiedPrintState.Sent) state).getMessage() + ". Periksa hasil printer sebelum mencetak ulang.", 1).show();
        } else if (state instanceof UnifiedPrintState.UnknownResult) {
            Toast.makeText(this.context, ((UnifiedPrintState.UnknownResult) state).getOperatorMessage(), 1).show();
        } else if (state instanceof UnifiedPrintState.Busy) {
            Toast.makeText(this.context, ((UnifiedPrintState.Busy) state).getMessage(), 1).show();
        } else if (ObjectsUtil.areEqual(state, UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
            // NoPrinterConfigured and Idle are singletons, so they are matched by equality rather
            // than instanceof.
            Toast.makeText(this.context, "Belum ada printer aktif. Pilih printer di Pengaturan Printer.", 1).show();
        } else if (!ObjectsUtil.areEqual(state, UnifiedPrintState.Idle.INSTANCE)) {
            if (!(state instanceof UnifiedPrintState.Preparing)) {
                if (!(state instanceof UnifiedPrintState.Printing)) {
                    if (!(state instanceof UnifiedPrintState.Submitted)) {
                        ExtractorFactory.fail();
                        return null;
                    }
                }
            }
        }
        // Returning Unit, not the coroutine suspend marker, tells the caller that emit finished
        // without suspending.
        return Unit.INSTANCE;
    }
}
