/*
 * Implements a FlowCollector that turns each emitted UnifiedPrintState into at most one UI action
 * on the Context it holds. The action runs synchronously inside emit, which never suspends, so the
 * flow moves on to its next state immediately. The same Context is used both for startActivity and
 * for the toasts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvilor.photobooth.PrintActivity;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Reacts to each print state: opens PrintActivity for system printing, shows a toast for outcomes,
 * and stays silent for in-progress states.
 */
public final class FramePrintStateCollector implements FlowCollector {
    public final Context context;

    public FramePrintStateCollector(Context context) {
        this.context = context;
    }

    @Override
    public Object emit(Object it, Continuation p1) {
        Context context = this.context;
        // The cast throws ClassCastException if the flow emits anything other than a
        // UnifiedPrintState.
        UnifiedPrintState state = (UnifiedPrintState) it;
        if (state instanceof UnifiedPrintState.SystemPrintRequired) {
            Intent intent = new Intent(context, PrintActivity.class);
            // Extra names are plain strings, so the receiving side has to use exactly these keys.
            intent.putExtra("IMAGE_PATH", ((UnifiedPrintState.SystemPrintRequired) state).getImagePath());
            intent.putExtra("COPIES", ((UnifiedPrintState.SystemPrintRequired) state).getCopies());
            String paperSize = ((UnifiedPrintState.SystemPrintRequired) state).getPaperSize();
            // PAPER_SIZE is left out entirely, not written as null, when no size is set.
            if (paperSize != null) {
                intent.putExtra("PAPER_SIZE", paperSize);
            }
            intent.putExtra("EXACT_SIZE", ((UnifiedPrintState.SystemPrintRequired) state).getExactSize());
            context.startActivity(intent);
        } else if (state instanceof UnifiedPrintState.Success) {
            Toast.makeText(context, "Print: " + ((UnifiedPrintState.Success) state).getMessage(), Toast.LENGTH_SHORT).show();
        } else if (state instanceof UnifiedPrintState.Error) {
            // Errors stay on screen longer than success messages: LENGTH_LONG versus LENGTH_SHORT.
            Toast.makeText(context, "Print error: " + ((UnifiedPrintState.Error) state).getMessage(), Toast.LENGTH_LONG).show();
        } else if (state instanceof UnifiedPrintState.Sent) {
            // The Sent message is shown with a fixed suffix appended, while UnknownResult shows
            // its operator message unchanged.
            Toast.makeText(context, ((UnifiedPrintState.Sent) state).getMessage() + ". Periksa hasil printer sebelum mencetak ulang.", Toast.LENGTH_LONG).show();
        } else if (state instanceof UnifiedPrintState.UnknownResult) {
            Toast.makeText(context, ((UnifiedPrintState.UnknownResult) state).getOperatorMessage(), Toast.LENGTH_LONG).show();
        } else if (state instanceof UnifiedPrintState.Busy) {
            Toast.makeText(context, ((UnifiedPrintState.Busy) state).getMessage(), Toast.LENGTH_LONG).show();
        } else if (ObjectsUtil.areEqual(state, UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
            Toast.makeText(context, "Belum ada printer aktif. Pilih printer di Pengaturan Printer.", Toast.LENGTH_LONG).show();
        } else if (!(state instanceof UnifiedPrintState.Preparing) && !ObjectsUtil.areEqual(state, UnifiedPrintState.Idle.INSTANCE) && !(state instanceof UnifiedPrintState.Printing) && !(state instanceof UnifiedPrintState.Submitted)) {
            na3.a();
            return null;
        }

        return Unit.INSTANCE;
    }
}
