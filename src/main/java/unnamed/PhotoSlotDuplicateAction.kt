/*
 * Duplicates the selected photo slot as a no-argument action. It refuses when the template is
 * full, records an undo snapshot, and then copies the selected slot with a fresh id, shifted 50 in
 * x and y. Finally it selects the copy. All state is held in the Compose snapshot lists and
 * mutable states passed in, so the screen recomposes when the action writes them.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.PhotoSlot

internal class PhotoSlotDuplicateAction(
    private val pendingSlots: SnapshotStateList<PhotoSlot>,
    private val template: FrameType,
    private val context: Context,
    private val selectedSlotId: MutableState<Int?>,
    private val undoSlots: SnapshotStateList<List<PhotoSlot>>,
    private val redoSlots: SnapshotStateList<List<PhotoSlot>>,
    private val trackedFrameSpec: SnapshotStateList<List<PhotoSlot>>,
    private val appliedFrameSpec: SnapshotStateList<List<PhotoSlot>>,
    private val historyIndex: MutableState<Int>,
    private val isCreatingTemplate: MutableState<Boolean>,
    private val isApplyingTemplate: MutableState<Boolean>,
    private val isApplyingFrameSpec: MutableState<Boolean>,
    private val pendingSlotId: MutableState<Int?>,
    private val slotIdCounter: SlotIdCounter,
    private val draggedSlotId: MutableState<Int?>,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // When the template is full, a toast naming the limit is shown and nothing changes, not
        // even the undo history.
        if (pendingSlots.size >= template.maxSlots) {
            Toast.makeText(
                context,
                context.getString(R.string.frame_design_max_photo_areas, template.maxSlots),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        // With nothing selected there is nothing to copy. The check comes before the undo
        // snapshot, so no history step is recorded for it.
        if (selectedSlotId.value == null) return
        recordUndoSnapshot(
            historyIndex,
            undoSlots,
            redoSlots,
            pendingSlots,
            trackedFrameSpec,
            appliedFrameSpec,
            isCreatingTemplate,
            isApplyingTemplate,
            isApplyingFrameSpec,
            pendingSlotId,
        )
        val source = pendingSlots.firstOrNull { slot -> slot.id == selectedSlotId.value } ?: return
        val nextId = nextSlotId(pendingSlots, slotIdCounter)
        // Variant 0 also gives the copy a new photo order from nextPhotoOrder, which is passed the
        // photobooth template's slot limit. Other variants keep the source's photo order.
        val nextSlots = if (variant == 0) {
            val maxIndex = nextPhotoOrder(
                FrameType.PHOTOBOOTH.maxSlots,
                pendingSlots,
            )
            val copiedSlot = source.copy(
                id = nextId,
                x = source.x + 50,
                y = source.y + 50,
                photoOrder = maxIndex,
            )
            appendSlot(pendingSlots, copiedSlot)
        } else {
            val copiedSlot2 = source.copy(id = nextId, x = source.x + 50, y = source.y + 50)
            appendSlot(pendingSlots, copiedSlot2)
        }
        // The list built by appendSlot replaces the contents in place, so observers of
        // pendingSlots see the new copy.
        pendingSlots.clear()
        pendingSlots.addAll(nextSlots)
        selectedSlotId.value = nextId
        // Any drag in progress is forgotten once the copy becomes the selection.
        draggedSlotId.value = null
    }
}
