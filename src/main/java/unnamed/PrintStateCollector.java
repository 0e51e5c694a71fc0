/*
 * Receives each UnifiedPrintState emitted by a print flow and stores it on the view model's
 * printStateValue. It then logs the state by kind and, for some kinds, writes a user-facing
 * message into the shared uiState. Success, Submitted, Sent, Busy and SystemPrintRequired are only
 * logged. Error, UnknownResult and NoPrinterConfigured update uiState through a read-and-retry
 * loop. Idle, Preparing and Printing are only stored. The collector keeps no state beyond the two
 * objects it is built with, so each emission is handled on its own.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrintStateCollector implements FlowCollector {

    /**
     * Source of both the printStateValue sink and the uiState that the user-facing messages are
     * written to.
     */
    public final AppDatabase2 viewModel;
    /**
     * Its a flag decides whether an Error is only logged as an authorization refusal or is shown
     * to the user as a failure.
     */
    public final vv8 authorization;

    public PrintStateCollector(AppDatabase2 appDatabase, vv8 authorization) {
        this.viewModel = appDatabase;
        this.authorization = authorization;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UnifiedPrintState unifiedPrintState = (UnifiedPrintState) value;
        AppDatabase2 appDatabase = this.viewModel;
        u9a uiState = appDatabase.uiState;
        // Published before any branching, so every state reaches printStateValue, including those
        // that have no other effect.
        appDatabase.printStateValue.j(unifiedPrintState);
        if (unifiedPrintState instanceof UnifiedPrintState.Success) {
            jyd.b(Log.d("ResultVM", "Print job completed: " + ((UnifiedPrintState.Success) unifiedPrintState).getMessage()));
        } else if (unifiedPrintState instanceof UnifiedPrintState.Submitted) {
            jyd.b(Log.d("ResultVM", "Print job submitted: " + ((UnifiedPrintState.Submitted) unifiedPrintState).getMessage()));
        } else if (unifiedPrintState instanceof UnifiedPrintState.Sent) {
            jyd.b(Log.w("ResultVM", "Print data sent without physical completion proof: " + ((UnifiedPrintState.Sent) unifiedPrintState).getMessage()));
        } else if (unifiedPrintState instanceof UnifiedPrintState.Error) {
            if (this.authorization.a) {
                jyd.b(Log.w("ResultVM", "Print not authorized: " + ((UnifiedPrintState.Error) unifiedPrintState).getMessage()));
            } else {
                String message = ((UnifiedPrintState.Error) unifiedPrintState).getMessage();
                DebugLog.logError("Print failed: ", message, "ResultVM");
                // Loops until uiState.i accepts the copy built from the value just read; when i
                // returns false, the state is read again and the copy is rebuilt from the newer
                // value.
                while (true) {
                    Object value2 = uiState.getValue();
                    // The new state is a copy of the one just read, with the message argument set
                    // to "Print Error: " plus the error text; for example, a message of "paper
                    // jam" yields "Print Error: paper jam".
                    if (uiState.i(value2, SessionUiState.copy((SessionUiState) value2, false, false, false, 0, 0, false, false, false, MessageBuilder.concat("Print Error: ", message), null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, 1073741567))) {
                        break;
                    }
                }
            }
        } else if (unifiedPrintState instanceof UnifiedPrintState.UnknownResult) {
            // The full getMessage text goes to the warning log, while the UI message in the loop
            // below uses getOperatorMessage instead.
            UnifiedPrintState.UnknownResult unknownResult = (UnifiedPrintState.UnknownResult) unifiedPrintState;
            DebugLog.logWarning("Print outcome unknown: ", unknownResult.getMessage(), "ResultVM");
            while (true) {
                Object value3 = uiState.getValue();
                if (uiState.i(value3, SessionUiState.copy((SessionUiState) value3, false, false, false, 0, 0, false, false, false, MessageBuilder.concat("Hasil cetak belum pasti: ", unknownResult.getOperatorMessage()), null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, 1073741567))) {
                    break;
                }
            }
        } else if (unifiedPrintState instanceof UnifiedPrintState.Busy) {
            jyd.b(Log.w("ResultVM", "Duplicate print request: " + ((UnifiedPrintState.Busy) unifiedPrintState).getMessage()));
        } else if (unifiedPrintState instanceof UnifiedPrintState.SystemPrintRequired) {
            jyd.b(Log.d("ResultVM", "System print required (paper=" + ((UnifiedPrintState.SystemPrintRequired) unifiedPrintState).getPaperSize() + ")"));
        } else if (ObjectsUtil.areEqual(unifiedPrintState, UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
            // Uses a fixed message with no payload, since NoPrinterConfigured is a singleton
            // matched by equality rather than by type.
            while (true) {
                Object value4 = uiState.getValue();
                if (uiState.i(value4, SessionUiState.copy((SessionUiState) value4, false, false, false, 0, 0, false, false, false, "Belum ada printer aktif. Pilih printer di Pengaturan Printer.", null, null, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, 1073741567))) {
                    break;
                }
            }
        } else if (!ObjectsUtil.areEqual(unifiedPrintState, UnifiedPrintState.Idle.INSTANCE) && !(unifiedPrintState instanceof UnifiedPrintState.Preparing) && !(unifiedPrintState instanceof UnifiedPrintState.Printing)) {
            // Reached only by a state that matches none of the branches above and is not Idle,
            // Preparing or Printing; after ExhaustiveGuard.fail this returns null instead of Unit.
            ExhaustiveGuard.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
