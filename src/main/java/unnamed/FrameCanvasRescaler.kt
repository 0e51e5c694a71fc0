/*
 * A callback that takes a new canvas spec and rescales the frame layout to it. It returns early if
 * the spec is unchanged, a photo is selected, the editor is loading, saving is done, or the layout
 * is locked. Otherwise it records an undo snapshot and maps the photo slots, the QR slot and the
 * decorations from the old canvas centre to the new one. Only then does it store the new spec and
 * normalize the output layout against it.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.FrameOutputLayout
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Diff engine format kertas:
 * Scale semua elemen proporsional dari canvas lama ke canvas baru.
 * - Skala: rasio terkecil dari lebar/tinggi agar proporsi tetap
 * - Photo slots: posisi dan ukuran ikut di-scale
 * - Decorations: posisi dan ukuran ikut di-scale
 * - QR slot: posisi dan ukuran ikut di-scale
 */
class FrameCanvasRescaler(
    val photoSlots: androidx.compose.runtime.snapshots.SnapshotStateList<com.norvilor.photobooth.data.database.PhotoSlot>,
    val frameDecorations: androidx.compose.runtime.snapshots.SnapshotStateList<com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration>,
    val canvasSpec: androidx.compose.runtime.MutableState<com.norvilor.photobooth.domain.printer.FrameCanvasSpec>,
    val selectedPhotoUri: androidx.compose.runtime.MutableState<String?>,
    val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    val overlayState: androidx.compose.runtime.MutableState<Boolean>,
    val isSnapEnabled: androidx.compose.runtime.MutableState<Boolean>,
    val isLocked: androidx.compose.runtime.MutableState<Boolean>,
    val gridLines: androidx.compose.runtime.snapshots.SnapshotStateList<Any>,
    val guides: androidx.compose.runtime.snapshots.SnapshotStateList<Any>,
    val overlays: androidx.compose.runtime.snapshots.SnapshotStateList<Any>,
    val qrSlotState: androidx.compose.runtime.MutableState<com.norvilor.photobooth.data.database.QrSlot?>,
    val selectedSlotState: androidx.compose.runtime.MutableState<Any?>,
    val outputLayoutState: androidx.compose.runtime.MutableState<com.norvilor.photobooth.domain.printer.FrameOutputLayout>
) : Function1<com.norvilor.photobooth.domain.printer.FrameCanvasSpec, Unit> {
    override fun invoke(newSpec: com.norvilor.photobooth.domain.printer.FrameCanvasSpec) {
        if (newSpec == canvasSpec.value) return
        if (selectedPhotoUri.value != null) return
        if (loadingState.isLoading()) return
        if (overlayState.isSaveDone()) return

        if (isLocked.value) return

        // For a change from 1200x1800 to 1800x1800 the ratios are 1.5 and 1.0, so scale is 1.0 and
        // elements keep their size. Taking the smaller ratio keeps everything within the axis that
        // grew least.
        val scale = min(
            newSpec.canvasWidthPx.toFloat() / canvasSpec.value.canvasWidthPx.toFloat(),
            newSpec.canvasHeightPx.toFloat() / canvasSpec.value.canvasHeightPx.toFloat()
        )
        // Positions are treated as offsets from the old centre, scaled, and added to the new
        // centre. With the sizes above and scale 1.0, x = 100 becomes 900 + (100 - 600) = 400, so
        // content shifts to stay centred.
        val fromCenterX = canvasSpec.value.canvasWidthPx / 2f
        val fromCenterY = canvasSpec.value.canvasHeightPx / 2f
        val toCenterX = newSpec.canvasWidthPx / 2f
        val toCenterY = newSpec.canvasHeightPx / 2f

        // The snapshot is pushed before any list or state changes, so undo restores the layout
        // exactly as it was before rescaling.
        pushUndoSnapshot(
            qrSlotState, gridLines, guides, photoSlots, frameDecorations,
            overlays, selectedPhotoUri, selectedSlotState, canvasSpec, outputLayoutState
        )

        // Scale semua photo slot secara proporsional
        if (photoSlots.isNotEmpty()) {
            // Slot width and height never drop below 50 px after scaling, so slots stay usable on
            // a small canvas. The QR size also has a floor of 50, while decorations use a floor of
            // 1.
            val scaledSlots = photoSlots.map { slot ->
                slot.copy(
                    x = (toCenterX + (slot.x - fromCenterX) * scale).roundToInt(),
                    y = (toCenterY + (slot.y - fromCenterY) * scale).roundToInt(),
                    w = (slot.w * scale).roundToInt().coerceAtLeast(50),
                    h = (slot.h * scale).roundToInt().coerceAtLeast(50)
                )
            }
            // Clearing and refilling changes the existing SnapshotStateList in place, so anything
            // holding this list sees the new slots.
            photoSlots.clear()
            photoSlots.addAll(scaledSlots)
        }

        // Scale QR slot secara proporsional
        qrSlotState.value = qrSlotState.value?.let { qr ->
            qr.copy(
                x = (toCenterX + (qr.x - fromCenterX) * scale).roundToInt(),
                y = (toCenterY + (qr.y - fromCenterY) * scale).roundToInt(),
                size = (qr.size * scale).roundToInt().coerceAtLeast(50)
            )
        }

        // Scale semua decoration secara proporsional
        val scaledDecorations = frameDecorations.map { deco ->
            deco.copy(
                x = (toCenterX + (deco.x - fromCenterX) * scale).roundToInt(),
                y = (toCenterY + (deco.y - fromCenterY) * scale).roundToInt(),
                w = (deco.w * scale).roundToInt().coerceAtLeast(1),
                h = (deco.h * scale).roundToInt().coerceAtLeast(1)
            )
        }
        frameDecorations.clear()
        frameDecorations.addAll(scaledDecorations)

        // Update canvas spec ke format baru
        canvasSpec.value = newSpec
        // This runs after canvasSpec is set, so the output layout is normalized against the spec
        // now in effect.
        outputLayoutState.value = FrameOutputLayout.normalize(outputLayoutState.value, newSpec)
    }
}
