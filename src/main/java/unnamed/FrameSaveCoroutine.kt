/*
 * Saves a frame in two stages inside one suspend block. First it settles the artwork files on
 * disk, then it passes every resolved path to SaveFrameCoroutine, run with withContext on
 * AppContext.INSTANCE, to write the records. When useDecorationProject is set,
 * FrameProjectExporter supplies the frame, master and photo paths, and the export is also stored
 * in projectHolder.value. Otherwise the picked frame file is copied into filesDir, and the master
 * artwork is either reused in place or copied there too. label is 1 once the save has been handed
 * off, after which a resume just returns Unit.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject
import com.norvilor.photobooth.domain.frameeditor.manual.FrameProjectExporter
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import java.io.File

/**
 * Most constructor values are passed through untouched, first into the fresh copy made by create
 * and then into SaveFrameCoroutine. Only frameType, useDecorationProject, androidContext,
 * frameInput and projectHolder are read while the files are prepared.
 */
class FrameSaveCoroutine(
    val frameType: FrameType,
    val useDecorationProject: Boolean,
    val androidContext: Context,
    val frameInput: FrameSaveInput,
    val projectHolder: CaptureOutcome,
    val frameEntity: FrameEntity?,
    val sourceName: String?,
    val sourcePath: String?,
    val flag: Boolean,
    val database: AppDatabase,
    val photographerFrameEntity: PhotographerFrameEntity?,
    val callbackHolder: Flag,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val entity = photographerFrameEntity
        val holder = callbackHolder
        return FrameSaveCoroutine(
            frameType, useDecorationProject, androidContext, frameInput, projectHolder, frameEntity,
            sourceName, sourcePath, flag, database, entity, holder, completion,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as FrameSaveCoroutine).invokeSuspend(UnitRef.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val input = frameInput
        // finalPath is a var because a blank value is turned into null before the master artwork
        // decision.
        var finalPath = input.finalPath
        val framePath = input.framePath
        val photoSlots = input.photoSlots
        val canvasSpec: FrameCanvasSpec = input.canvasSpec
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Prefix for every file name written here, so photographer artwork and ordinary frames
            // get distinct names.
            val artworkPrefix = if (frameType == FrameType.PHOTOGRAPHER) "photographer_frame" else "frame"
            val useProject = useDecorationProject
            val appContext = androidContext

            val exported: ExportedFrame?
            if (useProject) {
                val filesDir = appContext.filesDir
                exported = FrameProjectExporter.export(
                    filesDir,
                    FrameDecorationProject(
                        canvasSpec.canvasWidthPx,
                        canvasSpec.canvasHeightPx,
                        input.framePath,
                        input.finalPath,
                        photoSlots,
                        input.decorationJson,
                        input.compositeJson,
                    ),
                    artworkPrefix,
                )
                // Only the export path writes to projectHolder. The copy path leaves its value as
                // it was.
                projectHolder.value = exported
            } else {
                exported = null
            }

            // Frame image: exported copy, else a private copy of the picked file, else empty.
            val safeFramePath: String
            if (exported != null) {
                safeFramePath = exported.framePath
            } else {
                val copiedPath: String?
                if (framePath != null) {
                    val filesDir = appContext.filesDir
                    val nanoTime = System.nanoTime()
                    // The nanoTime suffix gives each copy its own name per call, for example
                    // frame_123456789.png.
                    val fileName = StringBuilder(artworkPrefix).append("_").append(nanoTime).append(".png").toString()
                    val file = File(filesDir, fileName)
                    // A failure of this copy is not caught here, so it ends invokeSuspend. The
                    // master copy below works differently: it logs its failure and falls back to
                    // null.
                    FileCopy.copyTo(File(framePath), file, false, 4)
                    copiedPath = file.absolutePath
                } else {
                    copiedPath = null
                }
                // When there is no frame file, an empty string rather than null is passed on.
                safeFramePath = copiedPath ?: ""
            }

            var masterPath: String? = null
            if (exported != null) {
                masterPath = exported.masterPath
            }
            if (masterPath == null) {
                // When the final path equals the frame path, the master is the frame copy already
                // made. An empty safeFramePath gives a null master.
                if (Equality.areEqual(finalPath, framePath)) {
                    masterPath = if (safeFramePath.length > 0) safeFramePath else null
                } else {
                    val filesDir = appContext.filesDir
                    if (finalPath != null) {
                        if (TextChecks.isBlank(finalPath)) {
                            finalPath = null
                        }
                        if (finalPath != null) {
                            val file = File(finalPath)
                            // A missing or zero-length final file leaves masterPath null.
                            if (file.exists() && file.length() != 0L) {
                                val parentFile = file.parentFile
                                // Only a file sitting directly in filesDir is used in place.
                                // Anything else, including a file in a subfolder of filesDir, is
                                // copied.
                                if (Equality.areEqual(parentFile?.absolutePath, filesDir.absolutePath)) {
                                    masterPath = file.absolutePath
                                } else {
                                    // Copy master artwork living outside the app's files dir.
                                    try {
                                        val fileName = artworkPrefix + "_master_" + System.currentTimeMillis() + ".png"
                                        val copy = File(filesDir, fileName)
                                        FileCopy.copyTo(file, copy, true, 4)
                                        masterPath = copy.absolutePath
                                    } catch (e: Exception) {
                                        Log.w("FrameEditor", "Failed to persist master artwork: " + e.message, e)
                                        // A failed master copy is logged and left as null, so the
                                        // frame is still saved without master artwork.
                                        masterPath = null
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Photo paths come from the export when there is one, otherwise straight from the
            // slots.
            val photoPaths = exported?.photoPaths ?: SlotPaths.of(photoSlots)
            // Throws if the job was cancelled during the file work, so no records are written
            // after cancellation.
            JobChecks.ensureActive(context)
            val dispatcherContext = AppContext.INSTANCE
            val task = SaveFrameCoroutine(
                frameType,
                photoPaths,
                input,
                frameEntity,
                sourceName,
                safeFramePath,
                masterPath,
                sourcePath,
                flag,
                database,
                photographerFrameEntity,
                callbackHolder,
                null,
            )
            // label is set first so that, if withContext suspends, the resume takes the state-1
            // branch and only returns Unit.
            label = 1
            if (CoroutineBuilders.withContext(dispatcherContext, task, this) === suspended) {
                return suspended
            }
        }
        return UnitRef.INSTANCE
    }
}
