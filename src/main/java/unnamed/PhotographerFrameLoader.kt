/*
 * Loads a PhotographerFrameEntity into Compose state holders, then may replace that state with a
 * saved FrameDecorationProject. First it copies names and overlay paths and picks a portrait or
 * landscape canvas spec. It then decodes slot and QR geometry from JSON and rescales it to that
 * spec. The project is applied only if its canvas size and exported slots equal the state just
 * loaded. The lists and states are shared with the caller and are overwritten in place, so their
 * earlier contents are lost.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PhotographerFrameLoader(
    val entity: PhotographerFrameEntity?,
    val slotList: SnapshotStateList<PhotoSlot>,
    val project: FrameDecorationProject?,
    val entityState: MutableState<PhotographerFrameEntity?>,
    val displayNameState: MutableState<String?>,
    val categoryState: MutableState<String?>,
    val overlayPathState: MutableState<String?>,
    val sourceOverlayPathState: MutableState<String?>,
    val canvasSpecState: MutableState<FrameCanvasSpec>,
    val qrSlotState: MutableState<QrSlot?>,
    val decorationList: SnapshotStateList<Any>,
    val layerList: SnapshotStateList<Any>,
    val loadedState: MutableState<Boolean?>,
    val readyState: MutableState<Boolean?>,
) {
    suspend fun load() {
        val entity = entity
        if (entity != null) {
            entityState.value = entity
            displayNameState.value = entity.displayName
            categoryState.value = entity.category
            // An empty overlayPath is stored as null, not as an empty string.
            overlayPathState.value = entity.overlayPath.ifEmpty { null }
            // A non-null result from FrameEditorUtils.validFilePath wins; otherwise it falls back
            // to overlayPath, which is null again when empty.
            sourceOverlayPathState.value = FrameEditorUtils.validFilePath(entity.sourceOverlayPath)
                ?: entity.overlayPath.ifEmpty { null }

            // The comparison is strict, so a square canvas such as 1500x1500 gets the landscape
            // spec, while 1200x1800 gets portrait.
            val canvasSpec = if (entity.canvasHeight > entity.canvasWidth) {
                FrameType.PHOTOGRAPHER_PORTRAIT_CANVAS
            } else {
                FrameType.PHOTOGRAPHER_LANDSCAPE_CANVAS
            }
            canvasSpecState.value = canvasSpec

            // Stored slot geometry is relative to the entity's own canvas width; rescale it to the target spec.
            val entityBaseWidth = entity.canvasWidth
            // A width of zero or less keeps scale at 1 and avoids division by zero. For example,
            // an entity width of 600 and a spec width of 1200 give 2.0. This single width-based
            // factor also scales y and h.
            val scale = if (entityBaseWidth > 0) {
                canvasSpec.canvasWidthPx.toFloat() / entityBaseWidth
            } else {
                1f
            }

            // Cleared before decoding so slots from an earlier load never mix with the new ones.
            slotList.clear()
            // A null slotDefinitions, a decoding error or an empty decoded list all fall through
            // to tryDecodeSingle, so loadedSlots is never empty.
            val loadedSlots = entity.slotDefinitions?.let {
                try {
                    Json.decodeFromString(ListSerializer(PhotoSlot.serializer()), it).ifEmpty { null }
                } catch (e: Exception) {
                    null
                }
            } ?: tryDecodeSingle(entity)

            slotList.addAll(
                if (scale != 1f) {
                    // toInt truncates. At scale 0.5, a slot with x=100 and w=40 becomes x=50 and
                    // w=20, and w is then raised to the 50 minimum.
                    loadedSlots.map { slot ->
                        slot.copy(
                            x = (slot.x * scale).toInt(),
                            y = (slot.y * scale).toInt(),
                            w = (slot.w * scale).toInt().coerceAtLeast(50),
                            h = (slot.h * scale).toInt().coerceAtLeast(50)
                        )
                    }
                } else {
                    loadedSlots
                }
            )

            // A missing or undecodable QR definition leaves qrSlotState null. QR size is scaled
            // without any minimum.
            qrSlotState.value = entity.qrSlotDefinition?.let {
                try {
                    Json.decodeFromString(QrSlot.serializer(), it)
                } catch (e: Exception) {
                    null
                }
            }?.let { qrSlot ->
                if (scale != 1f) {
                    qrSlot.copy(
                        x = (qrSlot.x * scale).toInt(),
                        y = (qrSlot.y * scale).toInt(),
                        size = (qrSlot.size * scale).toInt()
                    )
                } else {
                    qrSlot
                }
            }
        }

        val project = project
        // When entity is null, this check uses whatever canvas spec and slot list the states
        // already held.
        val matchingProject = project?.takeIf { savedProject ->
            savedProject.canvasWidth == canvasSpecState.value.canvasWidthPx &&
                savedProject.canvasHeight == canvasSpecState.value.canvasHeightPx &&
                savedProject.exportSlots() == slotList.toList()
        }

        // Overlay paths, slots, decorations and layers all come from the project. Without a match,
        // loadedState is left untouched.
        if (matchingProject != null) {
            overlayPathState.value = matchingProject.artworkPath
            sourceOverlayPathState.value = matchingProject.sourceArtworkPath
            slotList.clear()
            slotList.addAll(matchingProject.slots)
            decorationList.clear()
            decorationList.addAll(matchingProject.decorations)
            layerList.clear()
            layerList.addAll(matchingProject.layers)
            loadedState.value = true
        }

        // Runs on every call, even when entity and project are both null.
        readyState.value = false
    }

    /**
     * Tries slotDefinition as one slot. If that throws, a single PhotoSlot is built from zeros and
     * the entity's canvas width and height. The caller then scales it like any other slot.
     */
    private fun tryDecodeSingle(frame: PhotographerFrameEntity): List<PhotoSlot> = try {
        listOf(Json.decodeFromString(PhotoSlot.serializer(), frame.slotDefinition))
    } catch (e: Exception) {
        listOf(PhotoSlot(0, 0, 0, frame.canvasWidth, frame.canvasHeight, 0))
    }
}
