/*
 * Loads one frame by id from either the regular frame table or the photographer frame table,
 * chosen by frameType's ordinal, and reads its decoration project from files. The DAO reads and
 * file loading run in the caller's coroutine context. The function then switches to the main
 * dispatcher and passes the results, together with the caller's state holders and slot lists, to a
 * loader object. When no row matches frameId, the entity and project are both null.
 */
package unnamed

import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.getPhotoSlots
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationFiles
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec

/**
 * Both branches receive the same shared state holders. Ordinal 0 also uses entityState,
 * layoutState and highResPrintState, while ordinal 1 uses photographerEntityState instead.
 */
suspend fun frameLoadCoroutine(
    frameType: FrameType,
    database: AppDatabase,
    frameId: Int,
    qrSlotList: SlotList,
    entityState: MutableState<Any?>,
    displayNameState: MutableState<Any?>,
    categoryState: MutableState<Any?>,
    imagePathState: MutableState<Any?>,
    sourceImagePathState: MutableState<Any?>,
    canvasSpecState: MutableState<Any?>,
    layoutState: MutableState<Any?>,
    highResPrintState: MutableState<Any?>,
    qrSlotState: MutableState<Any?>,
    decorationsList: SlotList,
    layersList: SlotList,
    projectLoadedState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    photographerEntityState: MutableState<Any?>,
) {
    // Only ordinals 0 and 1 are handled, and any other ordinal throws
    // NoWhenBranchMatchedException.
    when (frameType.ordinal) {
        0 -> {
            val frameEntity = database.frameDao().getFrameById(frameId)
            // If no frame matches frameId, loadProject is not called and project stays null.
            val project = frameEntity?.let {
                FrameDecorationFiles.loadProject(
                    it.imagePath,
                    it.getPhotoSlots()
                )
            }
            // paperSize is parsed even when frameEntity is null, in which case parse receives
            // null.
            val canvasSpec = FrameCanvasSpec.parse(frameEntity?.paperSize)
            // Slots are read again here with getPhotoSlots, separately from the call made for
            // loadProject, and default to an empty list when there is no frame.
            val slots = frameEntity?.getPhotoSlots() ?: emptyList()

            // This call suspends until the loader finishes on the main dispatcher, so the function
            // does not return before then.
            CoroutineLauncher.withContext(
                MainDispatcherHolder.dispatcher,
                FrameEditorLoader(
                    frameEntity,
                    canvasSpec,
                    qrSlotList,
                    slots,
                    project,
                    entityState,
                    displayNameState,
                    categoryState,
                    imagePathState,
                    sourceImagePathState,
                    canvasSpecState,
                    layoutState,
                    highResPrintState,
                    qrSlotState,
                    decorationsList,
                    layersList,
                    projectLoadedState,
                    loadingState,
                    null,
                )
            )
        }

        1 -> {
            val photographerEntity = database.photographerFrameDao().getFrameById(frameId)
            val project = photographerEntity?.let {
                FrameDecorationFiles.loadProject(
                    it.overlayPath,
                    null
                )
            }

            CoroutineLauncher.withContext(
                MainDispatcherHolder.dispatcher,
                PhotographerFrameLoader(
                    photographerEntity,
                    qrSlotList,
                    project,
                    photographerEntityState,
                    displayNameState,
                    categoryState,
                    imagePathState,
                    sourceImagePathState,
                    canvasSpecState,
                    qrSlotState,
                    decorationsList,
                    layersList,
                    projectLoadedState,
                    loadingState,
                    null,
                )
            )
        }

        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}
