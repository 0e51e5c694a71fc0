/*
 * Collects print-state emissions into the view model's UI state, replacing only the print-state
 * field of the current FrameEditorState. emit returns Unit right away.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

public final class PrintStateCollector2 implements Emitter2 {
    public final PasPhotoViewModel viewModel;

    public PrintStateCollector2(PasPhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        UnifiedPrintState uPrintState = (UnifiedPrintState) obj;
        MutableStateFlow uiState = viewModel.uiState;
        Object oldValue;
        Object newValue;
        // Read, copy, then compareAndSet: if another writer changed uiState between the read and
        // the set, the copy is rebuilt from the newer value. This way no concurrent update to the
        // other fields is lost.
        do {
            oldValue = uiState.getValue();
            FrameEditorState oldState = (FrameEditorState) oldValue;
            newValue = FrameEditorState.copy(oldState, null, null, null, null, 0, 0, 0,
                    null, 0, 0, null, null, null, null,
                    null, null, false, null, null, null, false, uPrintState, 2097151);
        } while (!uiState.compareAndSet(oldValue, newValue));
        return UnitValue.INSTANCE;
    }
}
