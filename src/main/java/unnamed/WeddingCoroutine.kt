/*
 * Suspend extension helpers that each do one storage, upload or screen step: relinking an event's
 * frames after saving it, re-reading or transforming stored data and writing it durably, deleting
 * unreferenced frame artwork, queueing session upload contracts and assets, and changing wedding
 * backgrounds and frames through session mutations. The helpers keep no state of their own. Each
 * one works only on the receiver it extends, such as DAOs, the store's connection and coordinator,
 * or the view model's state flow and pending file.
 */
package unnamed

import android.net.Uri
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.EventFrameCrossRef
import com.norvilor.photobooth.data.database.UploadSessionContractEntity
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationFiles
import com.norvilor.photobooth.domain.wedding.WeddingFrame
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun DashboardViewModel.replaceEventFrames(
    updated: EventEntity,
    current: EventEntity,
    frameIds: Set<Int>
) {
    eventDao.updateEvent(updated)
    // Photographer booths keep their existing frame links, so only the event row changes for them.
    if (current.boothType == "PHOTOGRAPHER") return
    // Old links are deleted before new ones are inserted, so the stored links end up matching
    // frameIds exactly; an empty set leaves the event with no links.
    eventDao.deleteEventFrameRefs(current.id)
    if (frameIds.isNotEmpty()) {
        eventDao.insertEventFrameRefs(
            frameIds.map { id -> EventFrameCrossRef(eventId = current.id, frameId = id) }
        )
    }
}

// Re-reads the stored data; if it is corrupted, the fallback is written back and its version used.
suspend fun DataStoreEngine.reloadOrRewriteData(fallback: Any?): Pair<Any?, Int> {
    var data = fallback
    val version = try {
        // data is reassigned only if the read succeeds, so a failed read leaves the fallback in
        // place for the rewrite.
        data = connection.readScope { readData() }
        coordinator.currentVersion()
    } catch (ex: StoreCorruptionException) {
        writeData(data, true)
    }
    return data to version
}

suspend fun DataStoreEngine.updateStoredData(
    context: CoroutineContext,
    transform: suspend (Any?) -> Any?
): Any? {
    val current = readState(true)
    val next = withContext(context) { transform(current.value) }
    // The hash taken at read time is compared after the transform runs; a mismatch means the
    // transform changed the current value in place, and check throws IllegalStateException. A null
    // value counts as hash 0.
    check((current.value?.hashCode() ?: 0) == current.valueHash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // An equal result skips the write entirely, yet next is still returned.
    if (current.value != next) {
        writeData(next, true)
    }
    return next
}

suspend fun FileStoreScope.writeDataFile(data: Any?) {
    try {
        // The serializer writes through a wrapper so the raw stream stays open for the fd sync;
        // use closes it afterwards, even on failure.
        FileOutputStream(file).use { stream ->
            StoreSerializer.writeTo(data, NonClosingOutputStream(stream))
            // Make sure the bytes reach the disk before the stream is closed.
            stream.fd.sync()
        }
    } catch (ex: FileNotFoundException) {
        // A missing file is rethrown as a store error that names the parent directory.
        throw StorageErrors.missingFile(file.parent, ex)
    }
}

suspend fun cleanupUnusedAssets(
    database: AppDatabase,
    artwork: File,
    keepPaths: Set<String>
) {
    val artworkRefs =
        database.frameDao().getArtworkReferencePaths() + database.photographerFrameDao().getArtworkReferencePaths()
    // If any referenced artwork path canonicalizes to an entry of keepPaths, the function returns
    // without deleting anything.
    if (artworkRefs.any { File(it).canonicalPath in keepPaths }) return
    val path = artwork.path
    val files = FrameDecorationFiles.decorationFiles(path)
    if (files.isNotEmpty()) {
        files.forEach { it.delete() }
        val canonicalFile = File(path).canonicalFile
        // For example, /x/frame.png maps to /x/frame_assets. This directory is removed only when
        // decoration files existed, and File.delete succeeds on a directory only if it is empty.
        File(canonicalFile.parentFile, canonicalFile.nameWithoutExtension + "_assets").delete()
    }
}

suspend fun UploadManager.enqueueSessionSync(
    contract: SessionContract?,
    sync: SessionSyncMeta,
    assets: List<UploadAsset>
) {
    contract?.let {
        // The contract row is written only when a contract is given. Both JPEG qualities are
        // clamped, so 55 becomes 70 and 120 becomes 100.
        uploadSessionDao.insertIgnore(
            UploadSessionContractEntity(
                sessionUuid = sync.sessionUuid,
                slotId = sync.mode,
                slotConfigVersion = 2,
                rawEnabled = it.rawEnabled,
                rawExpectedCount = it.expectedRawCount,
                livePhotoEnabled = it.livePhotoEnabled,
                slideshowEnabled = it.slideshowEnabled,
                galleryEnabled = true,
                qrEnabled = it.shareQrEnabled,
                capturedAtMs = System.currentTimeMillis(),
                outputJpegQuality = it.outputJpegQuality.coerceIn(70, 100),
                uploadJpegQuality = it.uploadJpegQuality.coerceIn(70, 100)
            )
        )
    }
    // Assets are always queued, and a contract snapshot is required only when a contract row was
    // written above.
    insertAssets(
        sessionUuid = sync.sessionUuid,
        slotId = sync.mode,
        assets = assets,
        contractSnapshotRequired = contract != null
    )
}

suspend fun CameraHost.applyCameraControl(
    key: CameraControlId,
    values: Map<String, Any?>,
    options: CameraControlOptions
) = applyCameraControlId(key, values, options)

suspend fun WeddingViewModel.setBackground(uri: Uri) {
    val file = BackgroundStore.copy(appContext, uri)
    try {
        // While busy, the copy only becomes the pending preview without being uploaded. The
        // earlier pending file is deleted and the upload key is cleared.
        if (state.value.isBusy) {
            pendingFile?.delete()
            pendingFile = file
            state.update {
                it.copy(
                    editor = it.editor.copy(backgroundFilename = null, backgroundUpload = null),
                    editorPreviewPath = file.absolutePath
                )
            }
            return
        }

        val begin = session.postMutation(
            buildJsonObject {
                put("action", "begin_background")
                put("size", file.length())
                put("content_type", "image/jpeg")
            }
        )
        // A missing upload target throws IllegalStateException, which the catch below handles by
        // deleting the copied file.
        val upload = begin.upload ?: error("Unggahan belum disiapkan.")
        session.uploadFile(upload, file, null)
        pendingFile?.delete()
        pendingFile = file
        state.update {
            it.copy(
                banner = "Latar siap. Simpan untuk menerapkan.",
                editor = it.editor.copy(backgroundFilename = null, backgroundUpload = upload.key),
                editorPreviewPath = file.absolutePath
            )
        }
    } catch (error: Throwable) {
        // Any failure, cancellation included, deletes the copied file before rethrowing; on
        // success the file is kept as pendingFile.
        file.delete()
        throw error
    }
}

suspend fun WeddingViewModel.removeFrame(sessionId: String?, file: WeddingFrame) {
    session.postMutation(
        buildJsonObject {
            put("action", "remove_frame")
            put("frame_id", file.id)
        }
    )
    val response = session.fetchWorkspace(sessionId)
    // The server's selection is preferred only when no sessionId was passed.
    applyWorkspace(response, animate = true, preferServerSelection = sessionId == null)
    state.update {
        it.copy(banner = "Frame wedding dihapus.")
    }
}
