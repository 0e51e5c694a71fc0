/*
 * Handles one picked image. For a non-null Uri, while fewer than eight photos are held, it turns
 * loading on, captures the current page and frame canvas spec, and launches a PhotoImportTask in
 * the captured scope. The task gets the Uri and context along with every captured slot list and
 * state cell.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.Set;

public final class UriPickHandler implements UnaryLambda {

    /**
     * The size of this list is the count checked against the eight-photo limit.
     */
    public final SlotList photos;

    public final TaskScope scope;

    public final StateCell canvasSpec;

    public final IndexState pageState;

    public final StateCell loading;

    public final Set selection;

    public final Context context;

    public final SlotList sourceSlots;

    public final SlotList pendingSlots;

    public final SlotList editedSlots;

    public final SlotList orderedSlots;

    public final StateCell progressState;

    public final StateCell errorState;

    public final StateCell dialogState;

    public final StateCell selectionState;

    public final StateCell previewState;

    public final StateCell statusState;

    public final StateCell resultState;

    public UriPickHandler(SlotList photos, TaskScope scope, StateCell canvasSpec, IndexState pageState, StateCell loading, Set selection, Context context, SlotList sourceSlots, SlotList pendingSlots, SlotList editedSlots, SlotList orderedSlots, StateCell progressState, StateCell errorState, StateCell dialogState, StateCell selectionState, StateCell previewState, StateCell statusState, StateCell resultState) {
        this.photos = photos;
        this.scope = scope;
        this.canvasSpec = canvasSpec;
        this.pageState = pageState;
        this.loading = loading;
        this.selection = selection;
        this.context = context;
        this.sourceSlots = sourceSlots;
        this.pendingSlots = pendingSlots;
        this.editedSlots = editedSlots;
        this.orderedSlots = orderedSlots;
        this.progressState = progressState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.selectionState = selectionState;
        this.previewState = previewState;
        this.statusState = statusState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object object) {
        Uri uri = (Uri) object;
        // A null Uri is ignored and nothing is launched.
        if (uri != null) {
            // With eight or more photos already held, the Uri is dropped without touching loading.
            SlotList photos = this.photos;
            // At most eight photos are accepted.
            if (photos.size() < 8) {
                // Page index and canvas spec are read now, so the task works with the values
                // current when the Uri arrived, even if they change later.
                StateCell canvasSpec = this.canvasSpec;
                FrameCanvasSpec spec = (FrameCanvasSpec) canvasSpec.getValue();
                IndexState pageState = this.pageState;
                int page = pageState.currentIndex();
                StateCell loading = this.loading;
                // Loading is turned on before the launch, so it is already set when the task
                // begins; the same cell is also handed to the task.
                PhotoImportScreen.setLoading(loading, true);
                PhotoImportTask task;
                task = new PhotoImportTask(selection, page, spec, photos, context, uri, pageState, canvasSpec, sourceSlots, pendingSlots, editedSlots, orderedSlots, progressState, errorState, dialogState, selectionState, previewState, statusState, resultState, loading, null);
                Coroutines.launch(scope, null, null, task, 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
