/*
 * Edits one slot in a mutable slot list and calls SlotHistory.snapshotState with the list, the
 * backup, redo and two other lists, and the four flag states. The move and drag-resize cases
 * snapshot first and then find the slot by id. The set-size case finds and clamps first and
 * snapshots only when the size really changes. Each case swaps in a copy of the slot instead of
 * changing it in place.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Slot edit for an `(id, a, b)` triple, selected by [caseId]: 0 moves the slot
 * by `(a, b)`, 1 resizes it from a drag of `(a, b)`, any other value sets its
 * size to `(a, b)`, at least 50 each.
 */
class PhotoSlotUpdater(
    val slots: SlotList,
    val backupSlots: SlotList,
    val redoSlots: SlotList,
    val stateA: SlotList,
    val stateB: SlotList,
    val mutationState: MutableState<Any?>,
    val widthFlag: MutableState<Any?>,
    val heightFlag: MutableState<Any?>,
    val lockFlag: MutableState<Any?>,
    val ratioFlag: MutableState<Any?>,
    val caseId: Int,
) : (Int, Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int, p3: Int) {
        when (caseId) {
            0 -> {
                val id = p1
                val offsetX = p2
                val offsetY = p3
                val st = slots
                SlotHistory.snapshotState(
                    mutationState,
                    backupSlots,
                    redoSlots,
                    st,
                    stateA,
                    stateB,
                    widthFlag,
                    heightFlag,
                    lockFlag,
                    ratioFlag,
                )
                // indexOfFirst gives the first slot with a matching id, or -1, in which case the
                // list is left unchanged.
                val index = st.indexOfFirst { it.id == id }
                if (index == -1) return
                val target = st[index]
                // Widening to Long lets the sum go past Int range before clamping: x 99990 moved
                // by 50 gives 100040, stored as 99999.
                val newX = (target.x.toLong() + offsetX).coerceIn(-99999L, 99999L).toInt()
                val newY = (target.y.toLong() + offsetY).coerceIn(-99999L, 99999L).toInt()
                st[index] = target.copy(x = newX, y = newY)
            }

            1 -> {
                val id = p1
                val dragX = p2
                val dragY = p3
                val st = slots
                SlotHistory.snapshotState(
                    mutationState,
                    backupSlots,
                    redoSlots,
                    st,
                    stateA,
                    stateB,
                    widthFlag,
                    heightFlag,
                    lockFlag,
                    ratioFlag,
                )
                val index = st.indexOfFirst { it.id == id }
                if (index == -1) return
                val target = st[index]
                // SlotSizing.resize gets the slot's aspect-ratio lock, its size and the drag, and
                // returns the new width and height as a pair.
                val (newW, newH) = SlotSizing.resize(
                    target.aspectRatioLocked,
                    target.w,
                    target.h,
                    dragX,
                    dragY,
                )
                st[index] = target.copy(w = newW, h = newH)
            }

            else -> {
                val id = p1
                val newW = p2
                val newH = p3
                val st = slots
                val index = st.indexOfFirst { it.id == id }
                if (index == -1) return
                val target = st[index]
                val minSize = 50
                // Each side is raised to at least 50 on its own: 30 by 120 becomes 50 by 120.
                val safeW = if (newW < minSize) minSize else newW
                val safeH = if (newH < minSize) minSize else newH
                // An unchanged size returns before snapshotState, so a no-op edit takes no
                // snapshot.
                if (target.w == safeW && target.h == safeH) return
                SlotHistory.snapshotState(
                    mutationState,
                    backupSlots,
                    redoSlots,
                    st,
                    stateA,
                    stateB,
                    widthFlag,
                    heightFlag,
                    lockFlag,
                    ratioFlag,
                )
                st[index] = target.copy(w = safeW, h = safeH)
            }
        }
    }
}
