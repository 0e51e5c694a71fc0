/*
 * When invoked, runs one printer operation on a PrinterViewModel, chosen by action: 0 selects a
 * usable printer, 1 starts an admin diagnostic, 2 starts a thermal diagnostic, and any other value
 * starts a paper diagnostic. The view model's lastPrintJob and pendingSubmit jobs act as busy
 * markers. New diagnostic work is stored back into those fields, so the next invocation sees it as
 * running. The admin and paper diagnostics report a blocked request as a retry-safe
 * PrintProgress.Failed in previewState. The thermal diagnostic either drops a blocked request or
 * posts a diagnostics UI message. Each branch that completes returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticsUiState;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;
import com.norvilor.photobooth.domain.printer.PaperSizeOption;
import com.norvilor.photobooth.domain.printer.PrintFailureCertainty;
import com.norvilor.photobooth.domain.printer.PrintProgress;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class DiagnosticsAction implements Function0 {
    /**
     * Set by the three-argument constructor; the two-argument constructor always sets 0.
     */
    public final int action;
    public final DetectedPrinter printer;
    public final PrinterViewModel viewModel;

    public DiagnosticsAction(DetectedPrinter detectedPrinter, PrinterViewModel printerViewModel, int i) {
        this.action = i;
        this.printer = detectedPrinter;
        this.viewModel = printerViewModel;
    }

    public DiagnosticsAction(PrinterViewModel printerViewModel, DetectedPrinter detectedPrinter) {
        this.action = 0;
        this.viewModel = printerViewModel;
        this.printer = detectedPrinter;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                DetectedPrinter detectedPrinter = this.printer;
                // Null check. Unlike the other actions, selection throws NullPointerException for
                // a null printer instead of doing nothing.
                detectedPrinter.getClass();
                PrinterViewModel printerViewModel = this.viewModel;
                if (PrinterViewModel.isUsablePrinter(detectedPrinter)) {
                    // The launched job is not kept, so a selection in progress is not seen by the
                    // busy checks of the other actions.
                    CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(printerViewModel), null, null, new PrinterSelectTask(printerViewModel, detectedPrinter, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                PrinterViewModel printerViewModel2 = this.viewModel;
                DetectedPrinter detectedPrinter2 = this.printer;
                if (detectedPrinter2 != null) {
                    MutableStateFlow selectedPrinterState = printerViewModel2.selectedPrinterState;
                    Context context = printerViewModel2.appContext;
                    MutableStateHolder previewState = printerViewModel2.previewState;
                    Job job2 = printerViewModel2.lastPrintJob;
                    // A running print job is checked before a pending submit. Both give the same
                    // busy message, so only the first match posts it.
                    if (job2 != null && job2.isActive()) {
                        PrintProgress.Failed failed = new PrintProgress.Failed(Objects.requireNonNull(context.getString(R.string.printer_diagnostic_busy)), PrintFailureCertainty.SAFE_TO_RETRY, null);
                        previewState.getClass();
                        previewState.updateState(null, failed);
                    } else {
                        Job cancellableFuture = printerViewModel2.pendingSubmit;
                        if (cancellableFuture != null && cancellableFuture.isActive()) {
                            PrintProgress.Failed failed2 = new PrintProgress.Failed(Objects.requireNonNull(context.getString(R.string.printer_diagnostic_busy)), PrintFailureCertainty.SAFE_TO_RETRY, null);
                            previewState.getClass();
                            previewState.updateState(null, failed2);
                        } else {
                            // Cached capabilities are used only for the currently selected
                            // printer. Example: the selected printer has id A and plugin p, and
                            // the request is for id A with plugin q. The id matches but the plugin
                            // does not, so the diagnostic receives null capabilities.
                            Object value = printerViewModel2.jobStatusState.getValue();
                            PrinterCapabilities printerCapabilities = (PrinterCapabilities) value;
                            DetectedPrinter detectedPrinter3 = (DetectedPrinter) selectedPrinterState.getValue();
                            if (ObjectsUtil.areEqual(detectedPrinter3 != null ? detectedPrinter3.getId() : null, detectedPrinter2.getId())) {
                                DetectedPrinter detectedPrinter4 = (DetectedPrinter) selectedPrinterState.getValue();
                                if (!ObjectsUtil.areEqual(detectedPrinter4 != null ? detectedPrinter4.getPluginId() : null, detectedPrinter2.getPluginId())) {
                                    value = null;
                                }
                            } else {
                                value = null;
                            }
                            PrinterCapabilities printerCapabilities2 = (PrinterCapabilities) value;
                            // The epoch is read at submit time and handed to the callback with
                            // variant 0. The returned job becomes pendingSubmit, so the next
                            // request reports busy while it runs.
                            long j = printerViewModel2.printerEpoch;
                            printerViewModel2.pendingSubmit = printerViewModel2.printUseCase.launchAdminDiagnostic$photobooth(detectedPrinter2, new EpochCallback(j, printerViewModel2, 0), new AdminDiagnosticTask(printerViewModel2, detectedPrinter2, printerCapabilities2, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                DetectedPrinter detectedPrinter5 = this.printer;
                // Only printers whose plugin id starts with "thermal" qualify. A null printer or
                // any other plugin returns Unit with no message.
                if (detectedPrinter5 != null && IntParser.startsWith(detectedPrinter5.getPluginId(), "thermal", false)) {
                    PrinterViewModel printerViewModel3 = this.viewModel;
                    Job job22 = printerViewModel3.lastPrintJob;
                    // If a print job is already running, the request is dropped without feedback.
                    if (job22 == null || !job22.isActive()) {
                        // Other active jobs produce only a diagnostics state with running set to
                        // false and a message asking the user to wait for the test print.
                        if (printerViewModel3.hasActiveJobs()) {
                            MutableStateHolder diagnosticsState = printerViewModel3.diagnosticsState;
                            ThermalDiagnosticsUiState thermalDiagnosticsUiState = new ThermalDiagnosticsUiState(false, null, "Tunggu Test Print selesai sebelum menjalankan diagnostik.");
                            diagnosticsState.getClass();
                            diagnosticsState.updateState(null, thermalDiagnosticsUiState);
                        } else {
                            // The job is stored in lastPrintJob, so a repeated invocation while it
                            // runs is dropped by the check above.
                            printerViewModel3.lastPrintJob = CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(printerViewModel3), null, null, new ThermalDiagnosticTask(printerViewModel3, detectedPrinter5, null, 5), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                DetectedPrinter detectedPrinter6 = this.printer;
                if (detectedPrinter6 != null) {
                    PrinterViewModel printerViewModel4 = this.viewModel;
                    MutableStateFlow selectedPrinterState2 = printerViewModel4.selectedPrinterState;
                    Job job23 = printerViewModel4.lastPrintJob;
                    // A running print job produces the same busy message as in the admin
                    // diagnostic.
                    if (job23 != null && job23.isActive()) {
                        MutableStateHolder previewState2 = printerViewModel4.previewState;
                        PrintProgress.Failed failed3 = new PrintProgress.Failed(Objects.requireNonNull(printerViewModel4.appContext.getString(R.string.printer_diagnostic_busy)), PrintFailureCertainty.SAFE_TO_RETRY, null);
                        previewState2.getClass();
                        previewState2.updateState(null, failed3);
                    } else {
                        long j2 = printerViewModel4.printerEpoch;
                        // Capabilities are matched as in the admin diagnostic: they are dropped
                        // unless the selected printer matches both the id and the plugin id.
                        Object value2 = printerViewModel4.jobStatusState.getValue();
                        PrinterCapabilities currentCapabilities = (PrinterCapabilities) value2;
                        DetectedPrinter detectedPrinter7 = (DetectedPrinter) selectedPrinterState2.getValue();
                        if (ObjectsUtil.areEqual(detectedPrinter7 != null ? detectedPrinter7.getId() : null, detectedPrinter6.getId())) {
                            DetectedPrinter detectedPrinter8 = (DetectedPrinter) selectedPrinterState2.getValue();
                            if (!ObjectsUtil.areEqual(detectedPrinter8 != null ? detectedPrinter8.getPluginId() : null, detectedPrinter6.getPluginId())) {
                                value2 = null;
                            }
                        } else {
                            value2 = null;
                        }
                        PrinterCapabilities printerCapabilities3 = (PrinterCapabilities) value2;
                        // The paper size id comes from the matched capabilities when present.
                        // Otherwise, for example for a printer that is not the selected one, it
                        // falls back to the view model's paper-size value.
                        PaperSizeOption currentPaperSize = printerCapabilities3 != null ? printerCapabilities3.getCurrentPaperSize() : null;
                        String id = currentPaperSize != null ? currentPaperSize.getId() : null;
                        if (id == null) {
                            id = printerViewModel4.getPaperSize().getValue();
                        }
                        // The epoch callback uses variant 1 here, and the new job replaces
                        // pendingSubmit.
                        printerViewModel4.pendingSubmit = printerViewModel4.printUseCase.launchAdminDiagnostic$photobooth(detectedPrinter6, new EpochCallback(j2, printerViewModel4, 1), new PaperDiagnosticTask(printerViewModel4, printerCapabilities3, id, detectedPrinter6, null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
