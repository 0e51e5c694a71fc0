/*
 * Helpers for a photobooth app. One turns a catalog frame into a local frame row id: it reuses a
 * cached row, else extracts a bundled copy or downloads the file with the signed-in user's access
 * token, then inserts a new row. The others resume pending photocard jobs concurrently, save and
 * apply a printer choice under a shared mutex, delete sessions before cancelling assets, and
 * rebuild a USB camera under its controller's lock.
 */
package unnamed

import com.jiangdg.ausbc.CameraClient
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.model.FrameCatalogItem
import com.norvilor.photobooth.data.repository.FrameCatalogRepository
import com.norvilor.photobooth.domain.printer.DetectedPrinter
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import kotlinx.serialization.json.JsonNull

class MultiTaskSuspendLambda2 {
    /**
     * runCatching turns every thrown error, including the error() calls for a missing login or
     * worker URL, into a failed Result; success carries the frame row id.
     */
    private suspend fun FrameCatalogRepository.prepareFrameDownload(item: FrameCatalogItem): Result<Int> = runCatching {
        val entity = frameDao.getFrameByCatalogSource(item.id, item.version)
        // A cached frame is reused only while it is not deleted and its image file still exists
        entity?.takeUnless { it.isDeleted || !File(it.imagePath).exists() }
            ?.let { return@runCatching it.id }
        val bundledCatalogEntry = BundledFrameCatalog.findBundledEntry(context, item)
        // The login token and worker URL are only needed when no bundled frame file is obtained.
        val file = bundledCatalogEntry?.let { entry ->
            BundledFrameCatalog.extractBundledFrame(context, entry)
        } ?: run {
            val token = supabaseClient.auth.currentAccessTokenOrNull()
                ?: error("Sesi login tidak ditemukan.")
            // trim('/') strips slashes at both ends, so "/host/" becomes "host"; a value made only
            // of slashes becomes blank and fails.
            val workerUrl = AppConfig.workerUrl().trim('/').takeIf { it.isNotBlank() }
                ?: error("CF_WORKER_URL belum diset.")
            downloadCatalogFrameFile(requestDownloadInfo(workerUrl, token, item), item)
        }
        // The key is a name-based UUID, so the same id and version always give the same key.
        val createdAt = System.currentTimeMillis()
        // Stable key derived from the catalog id and version
        val stableKey = UUID.nameUUIDFromBytes(
            ("frame-catalog:" + item.id + ":v" + item.version).toByteArray(Charsets.UTF_8)
        ).toString()
        // Blank title, category and paper size fall back to the slug, "Catalog" and "4R"; a JSON
        // null slot definition is stored as null.
        val frameEntity = FrameEntity(
            name = item.title.ifBlank { item.slug },
            imagePath = file.absolutePath,
            type = "CUSTOM",
            category = item.category.ifBlank { "Catalog" },
            slotDefinitions = item.slotDefinitions?.takeUnless { it is JsonNull }?.toString(),
            paperSize = item.paperSize.ifBlank { "4R" },
            outputLayout = item.outputLayout,
            sourceType = "catalog",
            catalogId = item.id,
            catalogVersion = item.version,
            stableKey = stableKey,
            createdAt = createdAt,
            isDownloaded = true,
        )
        // The Long row id is narrowed to Int.
        val frame = frameDao.insertFrameReturningId(frameEntity)
        frame.toInt()
    }

    private suspend fun runResumeJob(scope: CoroutineScope, generation: PhotocardPendingGeneration, resultState: FlowCardState, sessionId: String) {
        // Every job is started before any is awaited, so they run concurrently; await rethrows a
        // failed job's exception.
        generation.jobs
            .map { job ->
                scope.async { resumePendingSingle(job, resultState, generation, sessionId) }
            }
            .forEach { it.await() }
    }

    private suspend fun selectPrinter(printer: DetectedPrinter, clientHandle: ClientHandle) {
        // Holding statusQueue across the saved update and the in-memory selection stops concurrent
        // selections from interleaving.
        clientHandle.statusQueue.withLock {
            val settingsRepository = clientHandle.settingsRepository
            withContext(AppDispatchers.io(settingsRepository.dispatcherConfig)) {
                settingsRepository.updateSelectedPrinter(printer.toSettings())
            }
            clientHandle.selectPrinter(printer)
        }
    }

    private suspend fun removeSessions(viewModel: SessionAssetsViewModel, sessionIds: List<String>): Any? {
        sessionIds.forEach { sessionID ->
            // A session that fails to delete is skipped so the rest are still removed
            try {
                viewModel.sessionRepository.deleteSessionWithAssets(sessionID)
            } catch (ignored: Throwable) {
            }
        }
        // This runs after every deletion attempt, whether or not any failed.
        return viewModel.assetDao.cancelAllAssetsInWindow(0L)
    }

    private suspend fun rebuildCamera(controller: UsbCameraController, client: CameraClient) {
        controller.lock.withLock { controller.rebuildCamera(client) }
    }
}
