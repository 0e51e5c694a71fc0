/*
 * Applies one editor change chosen by a kind fixed at construction, reading its two untyped
 * arguments by casting them. Each branch finds its target first and returns without effect when
 * there is none. Otherwise it calls pushUndoSnapshot with every editor state list and value before
 * mutating, so the snapshot holds the state from before the change. It then writes a new copy back
 * into the same list slot or state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.QrSlot

/**
 * Editor callbacks: kind 0 sets a photo slot's aspect-ratio lock, kind 1 moves
 * a photo slot to another order, any other kind moves the QR slot by an offset.
 * Each change records an undo snapshot first.
 */
class PhotoSlotUpdater2(
    private val kind: Int,
    private val photoSlots: androidx.compose.runtime.snapshots.SnapshotStateList<PhotoSlot>,
    private val frameSlots: androidx.compose.runtime.snapshots.SnapshotStateList<FrameSlot>,
    private val gridSlots: androidx.compose.runtime.snapshots.SnapshotStateList<FrameSlot>,
    private val altPhotoSlots: androidx.compose.runtime.snapshots.SnapshotStateList<AltPhotoSlot>,
    private val overlaySlots: androidx.compose.runtime.snapshots.SnapshotStateList<PreviewOverlay>,
    private val qrState: MutableState<QrSlot?>,
    private val orderState: MutableState<Int>,
    private val countState: MutableState<Int>,
    private val lockState: MutableState<Boolean>,
    private val layoutState: MutableState<FrameLayout?>,
) : (Any?, Any?) -> Unit {

    /**
     * Arguments must match the kind: an Int and a Boolean for 0, two Ints otherwise; any other
     * type throws ClassCastException at the cast.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val slotId = first as Int
                val locked = second as Boolean
                val idx = photoSlots.indexOfFirst  { it.id == slotId }
                // Acts only on a matching id whose lock flag would actually change, so repeating
                // the current value adds no undo entry.
                if (idx != -1 && photoSlots[idx].aspectRatioLocked != locked) {
                    pushUndoSnapshot(
                        qrState,
                        frameSlots, gridSlots, photoSlots, altPhotoSlots, overlaySlots,
                        orderState, countState, lockState, layoutState,
                    )
                    // Assigning a copy into the SnapshotStateList, rather than mutating in place,
                    // lets Compose observe the change.
                    photoSlots[idx] = photoSlots[idx].copy(aspectRatioLocked = locked)
                }
            }
            1 -> {
                val slotId = first as Int
                val requestedOrder = second as Int
                val idx = photoSlots.indexOfFirst { it.id == slotId }
                if (idx != -1) {
                    val slot = photoSlots[idx]
                    val maxOrder = FrameType.PHOTOBOOTH.maxSlots - 1
                    // Clamps into 0..maxSlots-1; with maxSlots 4, a request of 7 becomes 3 and -2
                    // becomes 0.
                    val newOrder = requestedOrder.coerceIn(0, maxOrder)
                    // Compared after clamping, so a request that clamps to the slot's current
                    // order records nothing.
                    if (newOrder != slot.order) {
                        pushUndoSnapshot(
                            qrState,
                            frameSlots, gridSlots, photoSlots, altPhotoSlots, overlaySlots,
                            orderState, countState, lockState, layoutState,
                        )
                        photoSlots[idx] = slot.copy(order = newOrder)
                    }
                }
            }
            else -> {
                val dx = first as Int
                val dy = second as Int
                val qr = qrState.value
                if (qr != null) {
                    pushUndoSnapshot(
                        qrState,
                        frameSlots, gridSlots, photoSlots, altPhotoSlots, overlaySlots,
                        orderState, countState, lockState, layoutState,
                    )
                    // Offsets are relative: x 10 with dx 5 becomes 15.
                    qrState.value = qr.copy(x = qr.x + dx, y = qr.y + dy)
                }
            }
        }
    }
}
