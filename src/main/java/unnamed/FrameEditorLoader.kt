/*
 * Copies a stored frame and an optional saved decoration project into the editor's observable
 * state in a single load pass. The entity, when present, fills the name, category, image paths,
 * canvas spec, output layout and print flag. It also rescales photo and QR slots to the current
 * canvas. A saved project then replaces slots, artwork paths, decorations and layers, but only if
 * it still matches the canvas size and slot list. loadingState is cleared last in every case.
 */
package unnamed

import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.data.database.slotScale
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.domain.printer.FrameOutputLayout
import kotlinx.serialization.json.Json

class FrameEditorLoader(
    private val entity: FrameEntity?,
    private val canvasSpec: FrameCanvasSpec,
    private val slots: SlotList,
    private val inputSlots: List<PhotoSlot>,
    private val project: FrameDecorationProject?,
    private val entityState: ObservableValue<FrameEntity?>,
    private val displayNameState: ObservableValue<String?>,
    private val categoryState: ObservableValue<String?>,
    private val imagePathState: ObservableValue<String?>,
    private val sourceImagePathState: ObservableValue<String?>,
    private val canvasSpecState: ObservableValue<FrameCanvasSpec?>,
    private val layoutState: ObservableValue<FrameOutputLayout?>,
    private val highResPrintState: ObservableValue<Boolean?>,
    private val qrSlotState: ObservableValue<QrSlot?>,
    private val decorationsList: SlotList,
    private val layersList: SlotList,
    private val projectLoadedState: ObservableValue<Boolean?>,
    private val loadingState: ObservableValue<Boolean?>
) {
    /**
     * Runs the entity step first because the project check below compares against the canvas spec
     * and slot list that step produces.
     */
    fun load() {
        if (entity != null) {
            entityState.value = entity
            displayNameState.value = entity.displayName
            categoryState.value = entity.category
            imagePathState.value = entity.imagePath
            // The helper's result for the source path wins; when it returns null the plain image
            // path is used instead.
            sourceImagePathState.value = FrameEditorUtils.readImageSize(entity.sourceImagePath) ?: entity.imagePath
            canvasSpecState.value = canvasSpec
            val resolvedLayout = FrameOutputLayout.Companion.resolveStored(entity.outputLayout, canvasSpec)
            layoutState.value = resolvedLayout
            highResPrintState.value = entity.highResolutionPrint

            slots.clear()
            // Factor mapping the entity's stored slot coordinates onto canvasSpec; at exactly 1.0
            // the slots are used unchanged.
            val scale = entity.slotScale(canvasSpec)
            val profilesWithScale = if (scale != 1.0f) {
                // Coordinates are truncated by toInt and width and height are floored at 50, e.g.
                // scale 0.5 on x=100, w=80 gives x=50, w=max(50, 40)=50.
                inputSlots.map { slot ->
                    slot.copy(
                        x = (slot.x * scale).toInt(),
                        y = (slot.y * scale).toInt(),
                        w = Math.max(50, (slot.w * scale).toInt()),
                        h = Math.max(50, (slot.h * scale).toInt())
                    )
                }
            } else {
                inputSlots
            }
            slots.addAll(profilesWithScale)

            val qrDef = entity.qrSlotDefinition
            var qrSlot = if (qrDef != null) {
                // A malformed QR definition is swallowed and treated as having no QR slot.
                try {
                    Json.decodeFromString(QrSlot.serializer(), qrDef)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            // The QR slot is scaled like the photo slots but its size has no 50-pixel floor.
            if (qrSlot != null && scale != 1.0f) {
                qrSlot = qrSlot.copy(
                    x = (qrSlot.x * scale).toInt(),
                    y = (qrSlot.y * scale).toInt(),
                    size = (qrSlot.size * scale).toInt()
                )
            }
            qrSlotState.value = qrSlot
        }

        val currentProject = project
        // Requires canvasSpecState to be set already, by the entity step or earlier; the project
        // is used only when canvas width, height and exported slots all equal the current state,
        // so a stale project after rescaling is ignored.
        val validProject = if (currentProject != null &&
            currentProject.canvasWidth == canvasSpecState.value!!.canvasWidthPx &&
            currentProject.canvasHeight == canvasSpecState.value!!.canvasHeightPx &&
            currentProject.exportSlots() == slots.snapshot().items
        ) {
            currentProject
        } else {
            null
        }

        if (validProject != null) {
            imagePathState.value = validProject.artworkPath
            sourceImagePathState.value = validProject.sourceArtworkPath
            // Project slots fully replace the entity's slots, and decorations and layers are
            // replaced the same way rather than merged.
            slots.clear()
            slots.addAll(validProject.slots)
            decorationsList.clear()
            decorationsList.addAll(validProject.decorations)
            layersList.clear()
            layersList.addAll(validProject.layers)
            projectLoadedState.value = true
        }

        // Cleared whether or not an entity or project was loaded.
        loadingState.value = false
    }
}
