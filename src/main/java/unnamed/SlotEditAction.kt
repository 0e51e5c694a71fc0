/*
 * Applies one edit to the selected slot of a frame editor, chosen by kind. Kind 0 removes the slot
 * and treats the selection as a String id. Kind 1 rotates the slot, and any other kind removes it,
 * both treating the selection as an Int id. Every branch does nothing when nothing is selected,
 * and it pushes an undo snapshot before changing slots.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.norvilor.photobooth.data.database.PhotoSlot

class SlotEditAction(
    val slots: SlotList,
    val selectedId: MutableState<Any?>,
    val listOne: SlotList,
    val listTwo: SlotList,
    val listThree: SlotList,
    val listFour: SlotList,
    val stateOne: MutableState<Any?>,
    val stateTwo: MutableState<Any?>,
    val stateThree: MutableState<Any?>,
    val stateFour: MutableState<Any?>,
    val stateFive: MutableState<Any?>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if ((selectedId.value as String?) != null) {
                    FrameEditorUtils.pushUndoSnapshot(stateOne, listOne, listTwo, listThree, slots, listFour, stateTwo, stateThree, stateFour, stateFive)
                    ListUtils2.removeMatching(StateUpdater(selectedId, 25), slots)
                    // The removed slot can no longer be selected, so the selection is cleared.
                    selectedId.value = null
                }
            }
            1 -> {
                if ((selectedId.value as Int?) != null) {
                    FrameEditorUtils.pushUndoSnapshot(stateOne, listOne, listTwo, slots, listThree, listFour, stateTwo, stateThree, stateFour, stateFive)
                    val index = slots.indexOfFirst { it.id == selectedId.value }
                    // When no slot has the selected id, the list is left unchanged, although the
                    // undo snapshot has already been pushed.
                    if (index != -1) {
                        // Rotate the selected slot by a quarter turn.
                        val old = slots[index]
                        // The modulo keeps rotation within 0 to 270; for example, 270 becomes 360
                        // % 360 = 0.
                        slots[index] = old.copy(rotation = (old.rotation + 90) % 360)
                    }
                }
            }
            else -> {
                if ((selectedId.value as Int?) != null) {
                    FrameEditorUtils.pushUndoSnapshot(stateOne, listOne, listTwo, slots, listThree, listFour, stateTwo, stateThree, stateFour, stateFive)
                    ListUtils2.removeMatching(StateUpdater(selectedId, 26), slots)
                    // The selection is cleared here as well, because the removed slot no longer
                    // exists.
                    selectedId.value = null
                }
            }
        }
    }
}
