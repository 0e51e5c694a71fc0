/*
 * Builds two update callbacks for the frame editor, each of which records an undo snapshot through
 * pushUndoSnapshot before it changes any state, so an undo restores the value from just before the
 * edit. The first replaces a decoration in the list, matched by id. The second sets the offset on
 * the selected QR slot.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec

fun FrameDecorationUpdate(
    slots: SnapshotStateList<FrameDecoration>,
    slotsA: SnapshotStateList<Any?>,
    slotsB: SnapshotStateList<Any?>,
    slotsC: SnapshotStateList<Any?>,
    slotsD: SnapshotStateList<Any?>,
    selectedQrState: MutableState<QrSlot?>,
    selectedBindingState: MutableState<Any?>,
    selectedHoleState: MutableState<Any?>,
    canvasTracked: MutableState<FrameCanvasSpec?>,
    selectedPhotoState: MutableState<Any?>,
): (FrameDecoration) -> Unit = { updatedDecoration ->
    val index = slots.indexOfFirst { it.id == updatedDecoration.id }
    if (index >= 0 && slots[index] != updatedDecoration) {
        pushUndoSnapshot(
            selectedQrState,
            slotsA,
            slotsB,
            slotsC,
            slots,
            slotsD,
            selectedBindingState,
            selectedHoleState,
            canvasTracked,
            selectedPhotoState,
        )
        slots[index] = updatedDecoration
    }
}

fun FrameDecorationUpdate(
    selectedQrState: MutableState<QrSlot?>,
    slotsA: SnapshotStateList<Any?>,
    slotsB: SnapshotStateList<Any?>,
    slotsC: SnapshotStateList<Any?>,
    slots: SnapshotStateList<FrameDecoration>,
    slotsD: SnapshotStateList<Any?>,
    selectedBindingState: MutableState<Any?>,
    selectedHoleState: MutableState<Any?>,
    canvasTracked: MutableState<FrameCanvasSpec?>,
    selectedPhotoState: MutableState<Any?>,
): (Int) -> Unit = { updatedOffset ->
    val selectedQr = selectedQrState.value
    if (selectedQr != null) {
        // No equality check is made here, so a new offset that clamps to the current one still
        // adds an undo entry.
        pushUndoSnapshot(
            selectedQrState,
            slotsA,
            slotsB,
            slotsC,
            slots,
            slotsD,
            selectedBindingState,
            selectedHoleState,
            canvasTracked,
            selectedPhotoState,
        )
        // The new value is clamped to 50..400.
        selectedQrState.value = selectedQr.copy(offset = updatedOffset.coerceIn(50, 400))
    }
}
