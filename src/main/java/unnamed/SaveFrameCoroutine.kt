/*
 * Saves an edited frame into the Room database, as a normal frame or as a panorama photographer
 * frame depending on mode. Both branches encode the photo slots and the optional QR slot as JSON
 * strings with kotlinx.serialization. Each then updates the entity passed in, if there is one, or
 * inserts a new one. Once the DAO call returns, completion is set to true; an exception from
 * encoding or from the DAO skips that step.
 */
package unnamed

import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.QrSlot
import com.norvilor.photobooth.domain.printer.FrameOutputLayout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * frame and photographerFrame choose update versus insert for their own mode, and each mode
 * ignores the other's entity.
 */
class SaveFrameCoroutine(
    private val mode: FrameType,
    private val slots: List<PhotoSlot>,
    private val spec: FrameSaveInput,
    private val frame: FrameEntity?,
    private val title: String,
    private val uuid: String,
    private val category: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val database: AppDatabase,
    private val photographerFrame: PhotographerFrameEntity?,
    private val completion: Flag,
) {
    suspend operator fun invoke() {
        // The names cross over: canvas holds spec.layout, while layout holds spec.canvasSpec,
        // which supplies the id and the pixel size.
        val canvas = spec.layout
        val qr = spec.qrSlot
        val layout = spec.canvasSpec
        when (mode) {
            FrameType.NORMAL -> {
                val slotsJson = Json.encodeToString(
                    ListSerializer(
                        PhotoSlot.serializer()
                    ),
                    slots
                )
                val qrJson = qr?.let {
                    Json.encodeToString(
                        QrSlot.serializer(),
                        it
                    )
                }
                // Updating a copy resets createdBy to user and createdAt to now, clears imagePath
                // and overlayPath, and marks the row unsynced; insert leaves these fields to
                // FrameEntity's defaults.
                if (frame != null) database.frameDao().updateFrame(
                    frame.copy(
                        name = title,
                        nameEn = uuid,
                        category = category,
                        sizeKey = "CUSTOM",
                        sizeLabel = subtitle,
                        slotsJson = slotsJson,
                        qrSlotJson = qrJson,
                        canvasSpecId = layout.id,
                        canvasWidthPx = layout.canvasWidthPx,
                        canvasHeightPx = layout.canvasHeightPx,
                        outputLayout = FrameOutputLayout.normalize(canvas, layout).name,
                        isActive = enabled,
                        createdBy = "user",
                        createdAt = System.currentTimeMillis(),
                        imagePath = null,
                        overlayPath = null,
                        isSynced = false,
                    )
                ) else database.frameDao().insertFrame(
                    FrameEntity(
                        name = title,
                        nameEn = uuid,
                        category = category,
                        sizeKey = "CUSTOM",
                        sizeLabel = subtitle,
                        slotsJson = slotsJson,
                        qrSlotJson = qrJson,
                        canvasSpecId = layout.id,
                        canvasWidthPx = layout.canvasWidthPx,
                        canvasHeightPx = layout.canvasHeightPx,
                        outputLayout = FrameOutputLayout.normalize(canvas, layout).name,
                        isActive = enabled,
                    )
                )
            }

            FrameType.PANORAMA -> {
                // With no slots, one slot covering the whole canvas is used: a 1800x600 canvas
                // gives slot id 0 at 0,0, sized 1800x600, with photoIndex 0.
                val panoramaSlots = slots.ifEmpty {
                    listOf(
                        PhotoSlot(
                            id = 0,
                            xInFrame = 0,
                            yInFrame = 0,
                            widthInFrame = layout.canvasWidthPx,
                            heightInFrame = layout.canvasHeightPx,
                            photoIndex = 0
                        )
                    )
                }
                // slotJson keeps only the last slot as a single object, while slotsJson keeps the
                // whole list; with slots A and B, slotJson holds B.
                val oneSlotJson = Json.encodeToString(
                    PhotoSlot.serializer(),
                    panoramaSlots.last()
                )
                val slotsJson = Json.encodeToString(
                    ListSerializer(
                        PhotoSlot.serializer()
                    ),
                    panoramaSlots
                )
                val qrJson = qr?.let {
                    Json.encodeToString(
                        QrSlot.serializer(),
                        it
                    )
                }
                // On update, sizeLabel takes subtitle as given, updatedAt is set to now and
                // isSynced is cleared; on insert, an empty subtitle becomes Default and the other
                // fields use the entity's defaults.
                if (photographerFrame != null) database.photographerFrameDao()
                    .updateFrame(
                        photographerFrame.copy(
                            name = title,
                            nameEn = uuid,
                            category = category,
                            sizeLabel = subtitle,
                            slotJson = oneSlotJson,
                            slotsJson = slotsJson,
                            qrSlotJson = qrJson,
                            canvasWidthPx = layout.canvasWidthPx,
                            canvasHeightPx = layout.canvasHeightPx,
                            updatedAt = System.currentTimeMillis(),
                            isSynced = false,
                        )
                    ) else database.photographerFrameDao().insertFrame(
                    PhotographerFrameEntity(
                        name = title,
                        nameEn = uuid,
                        category = category,
                        sizeLabel = subtitle.ifEmpty { "Default" },
                        slotJson = oneSlotJson,
                        slotsJson = slotsJson,
                        qrSlotJson = qrJson,
                        canvasWidthPx = layout.canvasWidthPx,
                        canvasHeightPx = layout.canvasHeightPx,
                    )
                )
            }
        }
        // Set only after the chosen DAO write has finished, so anyone watching the flag sees it
        // flip after the row is stored.
        completion.value = true
    }
}
